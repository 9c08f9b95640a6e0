/*
 * Shows one image per topic type. names sets the row count and is what getItem returns, while
 * picUrls supplies the image for the same position. Both lists are held by reference, so picUrls
 * must be at least as long as names or getView throws IndexOutOfBoundsException. Images go through
 * the shared ImageLoader singleton with default_film_img as the loading, empty and failure image.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.List;

import app.security.AppInitializer;
import app.security.SecurityChecker;
import jinri.player.cn.R;

public class TopicTypeAdapter extends BaseAdapter {
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private Context context;
    private List<String> names;
    private List<String> picUrls;
    private TopicTypeAdapter.ImageHolder holder;
    private DisplayImageOptions displayOptions;

    /**
     * If SecurityChecker.isUnsafe returns true, the process kills its own pid before any field is
     * set; AppInitializer.init then runs on each construction.
     */
    public TopicTypeAdapter(Context context, List<String> names,
                            List<String> picUrls
    ) {
        SecurityChecker.checkAppName(context.getString(R.string.app_name));
        if (SecurityChecker.isUnsafe(context)) {
            Process.killProcess(Process.myPid());
        }
        AppInitializer.init();
        this.context = context;
        this.names = names;
        this.picUrls = picUrls;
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
        // A null names list counts as empty. picUrls has no such guard, so it must be non-null
        // whenever names has entries.
        return names == null ? 0 : names.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns the name string at that position, not its image URL.
        return names == null ? null : names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows reuse the ImageHolder kept in their tag, so findViewById runs only once
        // per inflated row.
        if (convertView == null) {
            holder = new ImageHolder();
            convertView = View.inflate(context, R.layout.topic_item_type,
                    null);
            holder.imageView = convertView
                    .findViewById(R.id.topic_item_image);

            convertView.setTag(holder);

        } else {
            holder = (ImageHolder) convertView.getTag();
        }
        // Null or empty URLs show the placeholder. Others are trimmed of surrounding whitespace first.
        if (!TextUtils.isEmpty(picUrls.get(position))) {
            // For example, " a.png " reaches the loader as "a.png".
            imageLoader.displayImage(picUrls.get(position).trim(),
                    holder.imageView, displayOptions);
        } else {
            imageLoader.displayImage(null, holder.imageView, displayOptions);
        }
        return convertView;
    }

    private class ImageHolder {
        public ImageView imageView;
    }
}
