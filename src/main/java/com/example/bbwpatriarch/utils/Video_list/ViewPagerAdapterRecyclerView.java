package com.example.bbwpatriarch.utils.Video_list;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.home.ArtBadyBean;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;

/**
 * Full-screen pages of the talent video pager: the looping video with the poster, the text and
 * the like/comment buttons. Only one page plays at a time; the playing one is registered with
 * GSYVideoManager under the tag "RecyclerView2List".
 */
public class ViewPagerAdapterRecyclerView extends RecyclerView.Adapter<ViewPagerAdapterRecyclerView.ViewHolder> {
    private static final String PLAY_TAG = "RecyclerView2List";
    private final Context context;
    private final ArrayList<ArtBadyBean.ListBean> list;
    private OnAClickListener onAClickListener;
    /**
     * The page whose MediaPlayer GSYVideoManager holds now.
     */
    private Player current;

    public ViewPagerAdapterRecyclerView(Context context, ArrayList<ArtBadyBean.ListBean> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<ArtBadyBean.ListBean>() : list;
    }

    public void setOnAClickListener(OnAClickListener onAClickListener) {
        this.onAClickListener = onAClickListener;
    }

    /**
     * Shows the like state of one page again without rebinding it, so its video keeps playing.
     */
    public void update(int position, RecyclerView recyclerView) {
        RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof ViewHolder) {
            bindLike((ViewHolder) holder, list.get(position));
        } else if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.viewpageradapterrecyclerview_item, parent, false);
        final ViewHolder holder = new ViewHolder(view, new Player(context, view.findViewById(R.id.video_list_cover)));
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onAClickListener == null || position == RecyclerView.NO_POSITION) {
                    return;
                }
                int id = v.getId();
                if (id == R.id.video_list_like || id == R.id.video_list_like_num) {
                    onAClickListener.onItemClick(v, position, list.get(position).getIsCanZan());
                } else if (id == R.id.video_list_comment) {
                    onAClickListener.onItemComClick(v, position);
                } else if (id == R.id.video_list_back) {
                    onAClickListener.onClick_File();
                } else if (id == R.id.video_list_more) {
                    onAClickListener.onClick_More();
                }
            }
        };
        holder.like.setOnClickListener(click);
        holder.likeNum.setOnClickListener(click);
        holder.commentNum.setOnClickListener(click);
        view.findViewById(R.id.video_list_back).setOnClickListener(click);
        view.findViewById(R.id.video_list_more).setOnClickListener(click);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ArtBadyBean.ListBean item = list.get(position);
        holder.player.setUp(item.getVideo_url(), position);
        holder.cover.setUrl(item.getConverphoto());
        if (item.getReleaseHead() != null && !item.getReleaseHead().isEmpty()) {
            holder.head.setUrl(item.getReleaseHead());
        }
        holder.name.setText(item.getReleaseName());
        holder.description.setText(item.getDescription());
        holder.commentNum.setText(String.valueOf(item.getComments()));
        bindLike(holder, item);
    }

    private void bindLike(ViewHolder holder, ArtBadyBean.ListBean item) {
        // Same icons as the talent list: nonzero IsCanZan shows on_like_img.
        holder.like.setImageResource(item.getIsCanZan() != 0 ? R.mipmap.on_like_img : R.mipmap.like_img);
        holder.likeNum.setText(String.valueOf(item.getPraise()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final Player player;
        private final MyImageView cover;
        private final MyImageView head;
        private final TextView name;
        private final TextView description;
        private final ImageView like;
        private final TextView likeNum;
        private final TextView commentNum;

        ViewHolder(View view, Player player) {
            super(view);
            this.player = player;
            ((FrameLayout) view.findViewById(R.id.video_list_player_box)).addView(player, 0,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            cover = view.findViewById(R.id.video_list_cover);
            head = view.findViewById(R.id.video_list_head);
            name = view.findViewById(R.id.video_list_name);
            description = view.findViewById(R.id.video_list_description);
            like = view.findViewById(R.id.video_list_like);
            likeNum = view.findViewById(R.id.video_list_like_num);
            commentNum = view.findViewById(R.id.video_list_comment);
        }

        public Player getPlayer() {
            return player;
        }
    }

    /**
     * Video surface of one page. Its MediaPlayer is handed to GSYVideoManager, which releases it
     * when another page starts or the activity pauses/ends.
     */
    public class Player extends TextureView implements TextureView.SurfaceTextureListener {
        private final View cover;
        private String url;
        private int position;
        private MediaPlayer mediaPlayer;
        private Surface surface;

        Player(Context context, View cover) {
            super(context);
            this.cover = cover;
            setSurfaceTextureListener(this);
        }

        void setUp(String url, int position) {
            if (current == this) {
                // Rebound to another item: the old video stops, the manager keeps its position.
                GSYVideoManager.instance().setPlayer(null, this.position, PLAY_TAG);
                current = null;
                mediaPlayer = null;
            }
            this.url = url;
            this.position = position;
            cover.setVisibility(View.VISIBLE);
        }

        public void startPlayLogic() {
            if (url == null || url.isEmpty()) {
                return;
            }
            if (current != null) {
                current.mediaPlayer = null;
                current.cover.setVisibility(View.VISIBLE);
            }
            current = this;
            final MediaPlayer mp = new MediaPlayer();
            mediaPlayer = mp;
            GSYVideoManager.instance().setPlayer(mp, position, PLAY_TAG);
            try {
                mp.setDataSource(url);
            } catch (Exception e) {
                return;
            }
            mp.setLooping(true);
            if (surface != null) {
                mp.setSurface(surface);
            }
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer p) {
                    if (mediaPlayer == p) {
                        cover.setVisibility(View.GONE);
                        p.start();
                    }
                }
            });
            mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer p, int what, int extra) {
                    return true;
                }
            });
            mp.prepareAsync();
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            surface = new Surface(surfaceTexture);
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.setSurface(surface);
                } catch (IllegalStateException e) {
                    // Already released by the manager.
                    mediaPlayer = null;
                }
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // The manager may have released the MediaPlayer already, so it is not touched here.
            surface.release();
            surface = null;
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    }

    public interface OnAClickListener {
        void onItemClick(View view, int position, int iscanzan);

        void onItemComClick(View view, int position);

        void onClick_File();

        void onClick_More();
    }
}
