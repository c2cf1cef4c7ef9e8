/*
 * Shows the media a user has picked as a grid backed by the caller's list. An extra camera cell at
 * the end calls onAddPicClick until selectMax items are present. Positions 0 to size-1 map to list
 * entries and position size is the add cell; getItemCount and getItemViewType agree on this
 * mapping. Deleting from a cell changes that shared list and sends remove, insert and range-change
 * notices so positions stay in step.
 */
package com.example.bbwpatriarch.adapter.pictureselecto;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.bbwpatriarch.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picked images/videos with a trailing "add" cell while fewer than selectMax are
 * picked. The delete button removes the item from the list given to setList, i.e. from the
 * caller's own list.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * The view types only tell the trailing add cell from media cells; both inflate the same
     * layout.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;
    private final LayoutInflater inflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * setList swaps in the caller's list by reference, so changes made outside show up at the next
     * count or bind.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * With the default of 9, the add cell disappears once the list holds 9 items.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 9, 4 picked gives 5 cells (4 plus add), and 9 picked gives 9
        // cells with no add cell; a list longer than selectMax shows only its items.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full, position list.size() is never reached, so no add cell type is
        // produced.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.gridimage_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The add cell hides del and duration because holders are reused from media cells that
            // had them visible.
            holder.fiv.setImageResource(R.drawable.picture_icon_camera);
            holder.del.setVisibility(View.GONE);
            holder.duration.setVisibility(View.GONE);
            holder.fiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        holder.del.setVisibility(View.VISIBLE);
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, because earlier
                // deletions shift items; the bounds check ignores clicks on a holder that is being
                // removed.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // A full list had no add cell; it comes back at the end.
                    if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                    // Rebinds from index to the end so each remaining cell's content and handlers
                    // match its new position. Example: 5 items, selectMax 9, delete index 1, then
                    // the list holds 4, the count is 5, and cells 1 to 4 are refreshed.
                    notifyItemRangeChanged(index, getItemCount() - index);
                }
            }
        });
        // Only media positions reach here, so position is below list.size().
        LocalMedia media = list.get(position);
        String mimeType = media.getMimeType();
        boolean hasVideo = PictureMimeType.isHasVideo(mimeType);
        // Duration is hidden for non-videos so a reused holder does not keep an old duration.
        holder.duration.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        if (hasVideo) {
            holder.duration.setText(DateUtils.formatDurationTime(media.getDuration()));
        }
        if (PictureMimeType.isHasAudio(mimeType)) {
            holder.fiv.setImageResource(R.drawable.picture_audio_placeholder);
        } else {
            // Prefers the compressed path, then the cropped path, then the original; for example,
            // a cropped but uncompressed image shows getCutPath.
            String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
            // A content-scheme string is parsed to a Uri so Glide resolves it through the content
            // resolver; a file path goes in as a plain string.
            Object source = PictureMimeType.isContent(path) ? Uri.parse(path) : path;
            Glide.with(holder.itemView.getContext()).load(source).centerCrop()
                    .placeholder(R.drawable.picture_image_placeholder).into(holder.fiv);
        }
        holder.fiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same live-position lookup as delete, so the listener gets the current
                // index into the list.
                int index = holder.getAdapterPosition();
                if (mItemClickListener != null && index != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(index, v);
                }
            }
        });
    }

    /**
     * Holds the three views of gridimage_item, looked up once per inflation.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView fiv;
        final ImageView del;
        final TextView duration;

        ViewHolder(View view) {
            super(view);
            fiv = view.findViewById(R.id.gridimage_item_img);
            del = view.findViewById(R.id.gridimage_item_delete);
            duration = view.findViewById(R.id.gridimage_item_duration);
        }
    }

    /**
     * Called when the trailing add cell is tapped.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * position is the index into the list given to setList.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
