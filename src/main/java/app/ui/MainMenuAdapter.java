/*
 * Fills list rows from four parallel arrays indexed by row position: a title, a download link, a
 * description and an icon. The titles array is the one handed to ArrayAdapter, so it sets the row
 * count, and the other arrays must be at least as long.
 */
package app.ui;

import android.app.Activity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.apps.mesfin.ethiopianconstitution.R;

public class MainMenuAdapter extends ArrayAdapter<String> {

    private final Activity activity;

    private final String[] titles;
    private final String[] links;
    private final String[] descriptions;
    private final Integer[] icons;

    public MainMenuAdapter(Activity context, String[] titles, String[] links,
                           String[] descriptions, final Integer[] icons) {
        // Passing titles to the superclass makes getCount equal titles.length.
        super(context, R.layout.personal_ad_widow, titles);
        this.activity = context;
        this.titles = titles;
        this.links = links;
        this.descriptions = descriptions;
        this.icons = icons;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        // A fresh row is inflated on every call and the recycled view argument is ignored; with a
        // null root, attachToRoot has no effect and the inflated view itself is returned.
        View rowView = activity.getLayoutInflater().inflate(
                R.layout.personal_ad_widow, null, true);
        TextView itemName = (TextView) rowView.findViewById(R.id.itemOthers);
        TextView describeOne = (TextView) rowView
                .findViewById(R.id.describeOneOthers);
        TextView describeTwo = (TextView) rowView
                .findViewById(R.id.describeTwoOthers);
        if (describeOne != null) {
            // LinkMovementMethod makes the anchor set below respond to taps instead of showing as
            // inert text.
            describeOne.setMovementMethod(LinkMovementMethod.getInstance());
        }
        ImageView imgthumb = (ImageView) rowView
                .findViewById(R.id.iconOthers);

        itemName.setText(titles[position]);
        // Each row's link fills the anchor's href, while the visible text is the same for every
        // row.
        describeOne.setText(Html.fromHtml("<a href=\"" + links[position]
                + "\">Click here to Download </a>"));
        describeTwo.setText(descriptions[position]);
        // Icons are boxed resource ids, so a null entry throws on unboxing here.
        imgthumb.setImageResource(icons[position]);
        return rowView;
    }

}
