/*
 * Backs a grid of text cells, one for each string in a list fixed at construction. The constructor
 * ends the process when SecurityChecker.isUnsafe returns true, then runs
 * AppInitializer.initialize. It gets its LayoutInflater from the context's system service under a
 * name built by decodeString from encodedTable. getView inflates a new cell on every call and puts
 * the string at that position into its TextView.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.security.AppInitializer;
import app.security.SecurityChecker;
import jinri.player.cn.R;

public class KeyGridAdapter extends BaseAdapter {
    private static short[] encodedTable = new short[]{1910, 1915, 1891, 1909, 1903, 1902, 1861, 1907, 1908, 1916, 1910, 1915, 1902, 1919, 1896};

    /**
     * Builds a string of end - start chars, each being encodedTable[start + i] XORed with mask and
     * cut to 16 bits. start and end must stay within the table's 15 entries.
     */
    private static String decodeString(int start, int end, int mask) {
        char[] chars = new char[(end - start)];
        for (int i = 0; i < (end - start); i++) {
            chars[i] = (char) (encodedTable[start + i] ^ mask);
        }
        return new String(chars);
    }

    private final Context context;
    private final LayoutInflater inflater;
    private List<String> items;

    public KeyGridAdapter(Context context, List<String> items) {
        // terminate the app when the environment check fails
        if (SecurityChecker.isUnsafe(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(
                decodeString(0, 15, 1818));
    }

    @Override
    public int getCount() {
        // items is read without a null check, so the list passed to the constructor must not be
        // null.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id names the same item only while the list order
        // stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new cell is inflated each time. With a null parent, the
        // root layout params of the item layout are not applied.
        convertView = inflater.inflate(R.layout.mv_details_key_grid_item, null);
        ((TextView) convertView.findViewById(R.id.gv_text)).setText(items.get(position));
        return convertView;
    }

}
