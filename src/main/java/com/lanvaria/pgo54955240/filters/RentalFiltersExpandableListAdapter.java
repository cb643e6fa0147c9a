/*
 * Feeds an ExpandableListView with one text row per filter group and one check box per option
 * under it. Options are looked up by group name in childNames. updateData sets which options are
 * checked, and the list then redraws through notifyDataSetChanged. The adapter only displays the
 * checked state; a tap is handled outside it, and the new state arrives back through updateData.
 */
package com.lanvaria.pgo54955240.filters;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Rental filter groups (rental type, property type, age, furnishing, layout), each with its
 * options as check boxes. The checked options come as child positions per group position.
 */
public class RentalFiltersExpandableListAdapter extends BaseExpandableListAdapter {

    private final Context context;
    /**
     * Group names in display order; a group's position here is also its key in checkedPositions.
     */
    private final List groupNames;
    /**
     * Maps each group name to the List of option labels shown under it. Every name in groupNames
     * needs an entry, or getChildrenCount and getChild fail on a null list.
     */
    private final HashMap childNames;
    /**
     * Maps a group position (Integer) to a List of checked child positions (Integer). It starts
     * empty, so until updateData is called nothing is checked.
     */
    private HashMap checkedPositions = new HashMap();

    public RentalFiltersExpandableListAdapter(Context context, List groupNames, HashMap childNames) {
        this.context = context;
        this.groupNames = groupNames;
        this.childNames = childNames;
    }

    /**
     * Keeps the caller's map itself, not a copy, so later changes the caller makes to it appear at
     * the next redraw.
     */
    public void updateData(HashMap checkedPositions) {
        this.checkedPositions = checkedPositions;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ((List) childNames.get(groupNames.get(groupPosition))).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupNames.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((List) childNames.get(groupNames.get(groupPosition))).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so a child id repeats across groups; hasStableIds returning
        // false tells the list not to rely on them.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses a recycled row when it is already a TextView and builds a new one otherwise;
        // every property is set again either way, so a reused row keeps nothing from its earlier
        // group.
        TextView groupView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        groupView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Padding is given in dp and turned into pixels, so the rows have the same physical size
        // at any screen density.
        groupView.setPadding(dp(40), dp(12), dp(12), dp(12));
        groupView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        groupView.setText((String) getGroup(groupPosition));
        return groupView;
    }

    /**
     * The check box itself takes no clicks, so a tap reaches the list's child click listener,
     * which toggles it.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CheckBox childView = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(context);
        childView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        childView.setPadding(dp(8), dp(8), dp(8), dp(8));
        // Turning off focus and clicks stops the check box from taking the tap itself, so the tap
        // goes to the list's child click listener.
        childView.setFocusable(false);
        childView.setClickable(false);
        childView.setText((String) getChild(groupPosition, childPosition));
        // The int position is boxed to Integer for the lookup, so the map keys must be Integers; a
        // key stored as the String "1" or a Long would not match group 1.
        List checked = (List) checkedPositions.get(groupPosition);
        // contains also boxes childPosition, so the list for group 0 holding [0, 2] checks the
        // first and third options only. A group with no entry shows every option unchecked.
        childView.setChecked(checked != null && checked.contains(childPosition));
        return childView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private int dp(int value) {
        // Multiplies by the screen density and adds 0.5 before truncating, which rounds to the
        // nearest pixel: 8 dp at density 1.33 gives 10.64 + 0.5 = 11.14, so 11 px.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
