/*
 * Supplies an expandable list in which groupTitles sets the group order and chapterMap maps each
 * title to its child strings. Every group title must be a key in chapterMap, because child lookups
 * and counts dereference the mapped list directly. Group rows get bold black text, and child rows
 * get a leading-margin span whose wrapped-line indent depends on whether the child starts with a
 * digit.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.apps.mesfin.ethiopianconstitution.R;

import java.util.List;
import java.util.Map;

public class SearchResultAdapter extends BaseExpandableListAdapter {
    /**
     * The keys must match the entries of groupTitles exactly; a missing key makes the child
     * methods throw a NullPointerException.
     */
    private Map<String, List<String>> chapterMap;
    private List<String> groupTitles;

    private Activity activity;

    public SearchResultAdapter(Activity activity,
                               List<String> groupTitles, Map<String, List<String>> chapterMap) {
        this.activity = activity;
        this.chapterMap = chapterMap;
        this.groupTitles = groupTitles;
    }

    /**
     * LeadingMarginSpan.Standard takes the first-line indent and then the indent for the following
     * lines, both in pixels, and the span covers the whole text.
     */
    static SpannableString indentText(String text, int indent, int bulletGapWidth) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new LeadingMarginSpan.Standard(indent, bulletGapWidth), 0, text.length(), 0);
        return ss;
    }

    public boolean startsWithDigit(String s) {
        // An empty string throws here, because charAt(0) is read without a length check.
        char c = s.charAt(0);
        // Only ASCII '0' to '9' (0x30 to 0x39) count, so "12. Scope" returns true and a non-ASCII
        // digit returns false.
        return (c >= 0x30 && c <= 0x39);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The lookup goes through the group title, so child positions are relative to that group's
        // own list.
        return chapterMap.get(groupTitles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so they repeat across groups.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final String child = (String) getChild(groupPosition, childPosition);
        LayoutInflater inflater = activity.getLayoutInflater();

        // Recycled child views are reused, and the text and span are always reset below, so no
        // stale content remains.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.child_item, null);
        TextView item = (TextView) convertView.findViewById(R.id.chaild_list);
        if (startsWithDigit(child)) {
            // A digit-led child gets a 1px first line and 18px for wrapped lines, a hanging indent
            // that lines continuation text up past a leading number.
            item.setText(indentText(child, 1, 18));
        } else {
            // Other children use 1px for every line, so wrapped text stays flush.
            item.setText(indentText(child, 1, 1));
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return chapterMap.get(groupTitles.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupTitles.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String group = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inf = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inf.inflate(R.layout.group_item, null);
        }

        TextView item = (TextView) convertView.findViewById(R.id.group_list);
        // The color and bold typeface are reapplied on every bind, so recycled group views always
        // look the same.
        item.setTextColor(Color.BLACK);
        item.setTypeface(null, Typeface.BOLD);
        item.setText(group);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
