/*
 * Backend stand-in: part of the small replacement of the app's backend, used by the tests and by
 * the start command. Not the real backend.
 */
package pgo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Tickets on a booking: raise one, read its conversation, reply to it. Tickets are the
 * "booking_tickets" collection ({id, booking_id, user_id, master_booking_ticket_type_id,
 * ticket_type, subject, description, status, created_at}), their messages the
 * "ticket_conversations" collection ({id, booking_ticket_id, by_guest, name, feedback,
 * created_at}); seed data in tickets.json. The booking details answer lists a booking's tickets
 * with {@link #bookingTickets(Store, String)}.
 */
final class TicketRoutes {

    static final String OPEN = "Open";
    static final String CLOSED = "Closed";
    static final String HOST_NAME = "PGO Support";

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH);

    private final Store store;
    private final JsonArray ticketGroups;

    private TicketRoutes(Store store, JsonArray ticketGroups) {
        this.store = store;
        this.ticketGroups = ticketGroups;
    }

    static void register(Router router, Store store) throws IOException {
        store.addSeed("/pgo/backend/tickets.json");
        TicketRoutes routes = new TicketRoutes(store, loadTicketGroups());
        router.post("bookings/{id}/tickets/create", routes::createTicket);
        router.post("bookings/{id}/tickets/conversations/add", routes::addConversation);
        router.get("bookings/{id}/tickets/{booking_ticket_id}", routes::showConversation);
    }

    /** The ticket groups of the masters list, where the ticket types are. */
    private static JsonArray loadTicketGroups() throws IOException {
        try (InputStream in = TicketRoutes.class.getResourceAsStream("/pgo/backend/masters.json")) {
            if (in == null) {
                throw new IOException("pgo/backend/masters.json is not on the class path");
            }
            JsonObject masters = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return masters.getAsJsonArray("booking_ticket_groups");
        }
    }

    /**
     * The tickets of a booking as the booking details list them (BookingTickets: id, subject,
     * ticket_type, status, created_at), newest first.
     */
    static JsonArray bookingTickets(Store store, String bookingId) {
        JsonArray tickets = new JsonArray();
        for (JsonElement element : store.list("booking_tickets")) {
            JsonObject ticket = element.getAsJsonObject();
            if (text(ticket, "booking_id").equals(bookingId)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", text(ticket, "id"));
                row.addProperty("subject", text(ticket, "subject"));
                row.addProperty("ticket_type", text(ticket, "ticket_type"));
                row.addProperty("status", text(ticket, "status"));
                row.addProperty("created_at", text(ticket, "created_at"));
                tickets.add(row);
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = tickets.size() - 1; i >= 0; i--) {
            newestFirst.add(tickets.get(i));
        }
        return newestFirst;
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString().trim() : "";
    }

    private static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    /** The name of a ticket type of the masters list, or null for an unknown id. */
    private String ticketTypeName(String typeId) {
        for (JsonElement group : ticketGroups) {
            for (JsonElement type : group.getAsJsonObject().getAsJsonArray("ticket_types")) {
                if (text(type.getAsJsonObject(), "id").equals(typeId)) {
                    return text(type.getAsJsonObject(), "name");
                }
            }
        }
        return null;
    }

    /** The guest's ticket of the booking, or null. */
    private JsonObject guestTicket(JsonObject guest, String bookingId, String ticketId) {
        JsonObject ticket = store.find("booking_tickets", "id", ticketId);
        if (ticket == null || !text(ticket, "booking_id").equals(bookingId)
                || !text(ticket, "user_id").equals(text(guest, "user_id"))) {
            return null;
        }
        return ticket;
    }

    private void addMessage(JsonObject ticket, boolean byGuest, String name, String feedback) {
        JsonObject message = new JsonObject();
        message.addProperty("id", store.nextId("ticket_conversations", "id"));
        message.addProperty("booking_ticket_id", text(ticket, "id"));
        message.addProperty("by_guest", byGuest);
        message.addProperty("name", name);
        message.addProperty("feedback", feedback);
        message.addProperty("created_at", now());
        store.list("ticket_conversations").add(message);
    }

    /** The ticket's messages, oldest first (TicketConversationsModel). */
    private JsonObject conversation(JsonObject ticket) {
        JsonArray messages = new JsonArray();
        for (JsonElement element : store.list("ticket_conversations")) {
            JsonObject message = element.getAsJsonObject();
            if (text(message, "booking_ticket_id").equals(text(ticket, "id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("by_guest", message.get("by_guest").getAsBoolean());
                row.addProperty("name", text(message, "name"));
                row.addProperty("feedback", text(message, "feedback"));
                row.addProperty("created_at", text(message, "created_at"));
                messages.add(row);
            }
        }
        JsonObject reply = AuthRoutes.reply(1, "");
        reply.add("ticket_conversations", messages);
        reply.addProperty("can_add_conversation", !CLOSED.equals(text(ticket, "status")));
        return reply;
    }

    /**
     * URL :id = booking id; {"subject", "description", "master_booking_ticket_type_id",
     * "booking_id"}: stores an open ticket whose description is the first message.
     */
    private Router.Reply createTicket(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject body = request.json();
        String subject = text(body, "subject");
        String description = text(body, "description");
        String typeName = ticketTypeName(text(body, "master_booking_ticket_type_id"));
        if (typeName == null) {
            return Router.Reply.json(AuthRoutes.reply(0, "Please choose what the ticket is about."));
        }
        if (subject.isEmpty() || description.isEmpty()) {
            return Router.Reply.json(AuthRoutes.reply(0, "Please enter a subject and a description."));
        }
        int id = store.nextId("booking_tickets", "id");
        JsonObject ticket = new JsonObject();
        ticket.addProperty("id", id);
        ticket.addProperty("booking_id", request.param("id"));
        ticket.addProperty("user_id", guest.get("user_id").getAsInt());
        ticket.addProperty("master_booking_ticket_type_id", text(body, "master_booking_ticket_type_id"));
        ticket.addProperty("ticket_type", typeName);
        ticket.addProperty("subject", subject);
        ticket.addProperty("description", description);
        ticket.addProperty("status", OPEN);
        ticket.addProperty("created_at", now());
        store.list("booking_tickets").add(ticket);
        addMessage(ticket, true, text(guest, "name"), description);
        return Router.Reply.json(AuthRoutes.reply(1, "Your ticket #" + id + " is raised. We will get back to you soon."));
    }

    /** URL :id = booking id, :booking_ticket_id: the ticket's conversation. */
    private Router.Reply showConversation(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject ticket = guestTicket(guest, request.param("id"), request.param("booking_ticket_id"));
        if (ticket == null) {
            return Router.Reply.json(AuthRoutes.reply(0, "This ticket was not found."));
        }
        return Router.Reply.json(conversation(ticket));
    }

    /**
     * URL :id = booking id; {"booking_ticket_id", "feedback", "booking_id", "not_by_guest"}: adds
     * the message to an open ticket and answers the whole conversation.
     */
    private Router.Reply addConversation(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject body = request.json();
        JsonObject ticket = guestTicket(guest, request.param("id"), text(body, "booking_ticket_id"));
        if (ticket == null) {
            return Router.Reply.json(AuthRoutes.reply(0, "This ticket was not found."));
        }
        if (CLOSED.equals(text(ticket, "status"))) {
            return Router.Reply.json(AuthRoutes.reply(0, "This ticket is closed."));
        }
        String feedback = text(body, "feedback");
        if (feedback.isEmpty()) {
            return Router.Reply.json(AuthRoutes.reply(0, "Please type a message."));
        }
        boolean byGuest = !(body.has("not_by_guest") && body.get("not_by_guest").getAsBoolean());
        addMessage(ticket, byGuest, byGuest ? text(guest, "name") : HOST_NAME, feedback);
        return Router.Reply.json(conversation(ticket));
    }
}
