/*
 * Backs a list of playback URL entries, showing each entry's title in one TextView per row. The
 * constructor ends the process when SecurityChecker.isUnsafe returns true, runs
 * AppInitializer.initialize, and gets its LayoutInflater as a system service named by
 * decodeString. updateItems replaces the list and redraws every row.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garmerio.video.vod.domain.VodUrl;

import java.util.List;

import app.security.AppInitializer;
import app.security.SecurityChecker;
import jinri.player.cn.R;

public class VodUrlListAdapter extends BaseAdapter {
    private static short[] encodedTable = new short[]{3695, 3682, 3706, 3692, 3702, 3703, 3676, 3690, 3693, 3685, 3695, 3682, 3703, 3686, 3697};

    /**
     * Each char is encodedTable[start + i] XORed with mask and cut to 16 bits. start and end must
     * stay within the 15 entries.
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
    private List<VodUrl> items;

    public VodUrlListAdapter(Context context, List<VodUrl> items) {
        // terminate the app when the environment check fails
        if (SecurityChecker.isUnsafe(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(
                decodeString(0, 15, 3587));
    }

    /**
     * The new list must not be null, because getCount and getItem read it without a check.
     */
    public void updateItems(List<VodUrl> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names the same entry only while the order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and each row is inflated anew. With a null parent, the item
        // layout's root params are not applied.
        convertView = inflater.inflate(R.layout.mv_details_key_list_item, null);
        ((TextView) convertView.findViewById(R.id.lv_text)).setText(items.get(position).getTitle());
        return convertView;
    }

}
