/*
 * main hands this class to JUnitCore so that RobolectricTestRunner sets up Android before
 * showMainScreen runs, and the main screen's rows are printed to standard output.
 */
package com.apps.mesfin.ethiopianconstitution;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: launches EthiopianConstitutionActivity under Robolectric (Android's host
 * here) with its real layout, adapters and data, and prints what the main screen shows.
 * Run: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Failure traces go to stderr, and the exit code is 0 only when the run succeeded, so a
        // calling script can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void showMainScreen() {
        EthiopianConstitutionActivity activity = Robolectric.setupActivity(EthiopianConstitutionActivity.class);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        RecyclerView list = activity.findViewById(R.id.chapter_list);
        // Measuring with zero specs and laying out in a fixed 480 by 1600 box makes the
        // RecyclerView create child views; only the rows that fit in that box exist, so the loop
        // prints the first screenful, not all rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        System.out.println("[" + toolbar.getTitle() + "]  " + list.getAdapter().getItemCount() + " rows");
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView heading = list.getChildAt(i).findViewById(R.id.textViewTitle);
            TextView text = list.getChildAt(i).findViewById(R.id.content1);
            // A row with an empty heading prints only its text line.
            if (heading.length() > 0) System.out.println("== " + heading.getText());
            System.out.println("   " + text.getText());
        }
    }
}
