/*
 * Supplies an ExpandableListView with ticket groups as parent rows and each group's ticket types
 * as child rows, all read from one untyped list of BookingTicketGroup objects. Row views are
 * inflated once and then reused, with their TextViews kept in holder objects stored as view tags.
 * Each group is expanded as soon as its row is drawn, so every ticket type shows without a tap.
 */
package com.lanvaria.pgo54955240.tickets;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.splash.model.BookingTicketGroup;
import com.lanvaria.pgo54955240.splash.model.TicketType;

import java.util.ArrayList;

public class SelectTicketGroupTypesAdapter extends BaseExpandableListAdapter {

    /**
     * The list is untyped, and every element is cast to BookingTicketGroup, so any other element
     * type would throw ClassCastException.
     */
    private ArrayList ticketGroupNames;

    public SelectTicketGroupTypesAdapter(ArrayList ticketGroupNames) {
        this.ticketGroupNames = ticketGroupNames;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // The list widget passes only positions within the counts returned by getGroupCount and
        // getChildrenCount, so these indexes stay in range.
        return ((BookingTicketGroup)ticketGroupNames.get(groupPosition)).getTicketTypes().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child position serves as the id, and hasStableIds returns true. Ids therefore remain
        // correct only while each group's ticket order stays the same.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        ViewHolderChild holder;
        TicketType ticketType = (TicketType) getChild(groupPosition,childPosition);


        // A new row is inflated only when there is no recycled view. Otherwise the holder stored
        // in the tag avoids repeated findViewById calls.
        if (convertView == null) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_select_tickets,null);


            holder = new ViewHolderChild();

            holder.ticketName = convertView.findViewById(R.id.txtTicketName);
            holder.ticketDesc = convertView.findViewById(R.id.txtTicketDesc);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolderChild) convertView.getTag();
        }


        holder.ticketName.setText(ticketType.getName());
        holder.ticketDesc.setText(ticketType.getDescription());

        // Keeping the row from being clickable leaves the touch to the list, so the child click
        // listener set in SelectTicketsActivity receives it.
        convertView.setClickable(false);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        return ((BookingTicketGroup)ticketGroupNames.get(groupPosition)).getTicketTypes().size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        return ticketGroupNames.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return ticketGroupNames.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        ViewHolderParent holderGroup;
        BookingTicketGroup bookingTicketGroup = (BookingTicketGroup) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_select_tickets_group,null);

            holderGroup = new ViewHolderParent();
            holderGroup.groupName = convertView.findViewById(R.id.txtTicketTypeGroupName);
            holderGroup.groupDesc = convertView.findViewById(R.id.txtTicketTypeGroupDesc);


            convertView.setTag(holderGroup);
        } else {
            holderGroup = (ViewHolderParent) convertView.getTag();
        }


        // The bold style is applied on every bind because recycled views are reused for every
        // group.
        holderGroup.groupName.setTypeface(null, Typeface.BOLD);
        holderGroup.groupName.setText(bookingTicketGroup.getGroupName());
        // After binding, the row's group is expanded. The cast requires the parent to be an
        // ExpandableListView.
        holderGroup.groupDesc.setText(bookingTicketGroup.getGroupDescription());

        ((ExpandableListView) parent).expandGroup(groupPosition);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true marks child rows as enabled, which the list requires before it passes a
        // child tap to the click listener.
        return true;
    }


    /**
     * Holders cache each row's TextViews and are stored as the row view's tag.
     */
    private static class ViewHolderParent
    {
        TextView groupName, groupDesc;
    }

    private static class ViewHolderChild
    {
        TextView ticketName,ticketDesc;

    }



}
