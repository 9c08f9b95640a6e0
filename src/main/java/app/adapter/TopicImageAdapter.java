/*
 * Shows one image per TopicBean.DataBean in a list or grid, loading each item's getPic() URL into
 * a recycled topic_item row through the shared ImageLoader singleton. The adapter keeps the
 * caller's list by reference, so edits to it appear once notifyDataSetChanged is called.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.garmerio.video.domain.TopicBean;

import java.util.List;

import app.security.AppInitializer;
import app.security.SecurityChecker;
import jinri.player.cn.R;

public class TopicImageAdapter extends BaseAdapter {
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private Context context;
    private List<TopicBean.DataBean> videos;
    private TopicImageAdapter.ImageHolder holder;
    private DisplayImageOptions displayOptions;

    /**
     * If SecurityChecker.isUnsafe returns true, the process kills its own pid before any field is
     * set. The display options use default_film_img for loading, empty and failed images, cache in
     * memory and on disk, decode as RGB_565 and fade in over 300 ms.
     */
    public TopicImageAdapter(Context context, List<TopicBean.DataBean> videos) {
        SecurityChecker.checkAppName(context.getString(R.string.app_name));
        if (SecurityChecker.isUnsafe(context)) {
            Process.killProcess(Process.myPid());
        }
        AppInitializer.init();
        this.context = context;
        this.videos = videos;
        this.displayOptions = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.default_film_img)
                .showImageForEmptyUri(R.drawable.default_film_img)
                .showImageOnFail(R.drawable.default_film_img)
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(300)).build();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row and its unguarded
        // videos.get is not reached.
        return videos == null ? 0 : videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos == null ? null : videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is passed in; otherwise the ImageHolder
        // stored in its tag is reused, which skips findViewById.
        if (convertView == null) {
            holder = new ImageHolder();
            convertView = View.inflate(context, R.layout.topic_item,
                    null);
            holder.imageView = convertView.findViewById(R.id.topic_item_image);
            convertView.setTag(holder);
        } else {
            holder = (ImageHolder) convertView.getTag();
        }
        imageLoader.displayImage(videos.get(position).getPic(), holder.imageView,
                displayOptions);

        return convertView;
    }

    private class ImageHolder {
        public ImageView imageView;
    }

}
