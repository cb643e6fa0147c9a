package androidx.databinding.library.baseAdapters;

/**
 * The binding resource ids of the library's base adapters: only the id that stands for every property.
 */
public class BR {
    public static final int _all = 0;
}
