/*
 * Backs a list or grid of video entries, each cell showing a poster loaded through Universal Image
 * Loader plus a title and a state text. The constructor ends the process when
 * SecurityChecker.isUnsafe returns true and runs AppInitializer.initialize. It then takes its
 * LayoutInflater from a system service named by decodeString and builds one DisplayImageOptions
 * that every poster shares. getView reuses a recycled cell when one is passed in, finding its
 * views through the ViewHolder stored in the view's tag. updateList swaps in a new list and
 * redraws.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.garmerio.video.vod.domain.VodDataInfo;

import java.util.ArrayList;
import java.util.List;

import app.security.AppInitializer;
import app.security.SecurityChecker;
import jinri.player.cn.R;

public class VodDataAdapter extends BaseAdapter {
    private static short[] encodedTable = new short[]{6992, 7005, 6981, 6995, 6985, 6984, 7011, 6997, 6994, 7002, 6992, 7005, 6984, 7001, 6990};

    /**
     * Builds end - start chars, each being encodedTable[start + i] XORed with mask and cut to 16
     * bits. The range must stay within the table's 15 entries.
     */
    private static String decodeString(int start, int end, int mask) {
        char[] chars = new char[(end - start)];
        for (int i = 0; i < (end - start); i++) {
            chars[i] = (char) (encodedTable[start + i] ^ mask);
        }
        return new String(chars);
    }

    /**
     * Reassigned on every getView call, so it only holds the cell being filled in the current
     * call.
     */
    private ViewHolder holder;
    /**
     * Each VodDataAdapter has its own list; updateList replaces it for this adapter only.
     */
    public List<VodDataInfo> vodList;
    private final Context context;
    private final LayoutInflater inflater;
    private final ImageLoader imageLoader;
    private final DisplayImageOptions displayOptions;

    public VodDataAdapter(Context context, ArrayList<VodDataInfo> listInfo, ImageLoader imageLoader) {
        // terminate the app when the environment check fails
        if (SecurityChecker.isUnsafe(context)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppInitializer.initialize();
        this.context = context;
        vodList = listInfo;
        this.imageLoader = imageLoader;
        inflater = (LayoutInflater) context.getSystemService(
                decodeString(0, 15, 6972));
        //初始化DisplayImageOptions
        displayOptions = (new DisplayImageOptions.Builder())
                .showStubImage(R.drawable.default_film_img) // 设置图片下载或者加载期间显示的图片
                .showImageForEmptyUri(R.drawable.default_film_img) // 设置图片Uri为空或者错误时候显示的图片
                .showImageOnFail(R.drawable.default_film_img) // 设置图片加载或者解码过程中发生异常显示的图片
                .resetViewBeforeLoading(true) // 加载调用前先重置ImageView
                .cacheInMemory(true) // 设置下载的图片是否在内存换出
                .cacheOnDisk(true) // 设置下载的图片是否在磁盘缓存
                .imageScaleType(ImageScaleType.EXACTLY) //imageScaleType表示图片类型
                .bitmapConfig(Bitmap.Config.RGB_565) // 图片类型
                .displayer(new FadeInBitmapDisplayer(300)) //是否渐变加载
                .build();
    }

    /**
     * A null list becomes a new empty list, so after updateList getCount and getView never see
     * null. The constructor stores its list as given, and there only getCount's null check covers
     * a null list.
     */
    private void setList(ArrayList<VodDataInfo> listInfo) {
        if (listInfo == null) {
            vodList = new ArrayList<>();
        } else vodList = listInfo;
    }

    public void updateList(ArrayList<VodDataInfo> listInfo) {
        setList(listInfo);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Covers a null list passed to the constructor.
        if (vodList == null) return 0;

        return vodList.size();
    }

    @Override
    public Object getItem(int position) {
        return vodList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows list order and not the entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means a brand-new cell. Its holder is stored as the tag, so later
        // reuse of that cell skips findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mv_type_details_item, null);

            holder = new ViewHolder();
            holder.poster = convertView.findViewById(R.id.video_poster);
            holder.stateText = convertView.findViewById(R.id.video_state);
            holder.nameText = convertView.findViewById(R.id.video_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        VodDataInfo info = vodList.get(position);

        // An empty or failing picture URL from getPic shows default_film_img, as set in
        // displayOptions.
        imageLoader.displayImage(info.getPic(), holder.poster,
                displayOptions);

        holder.nameText.setText(info.getTitle());
        holder.stateText.setText(info.getState());

        return convertView;
    }

    /**
     * Caches the three views of one cell and lives in that cell's tag.
     */
    class ViewHolder {
        private ImageView poster;
        private TextView stateText;
        private TextView nameText;
    }

}
