package com.lanvaria.pgo54955240;

/**
 * Empty class with no members or behaviour of its own.
 */
public class BR {
}
