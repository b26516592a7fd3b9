/*
 * Holds a video banner slide, finding its player in the inflated layout and hiding the player's
 * fullscreen button once at creation.
 */
package app.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.MyStandardGSYVideoPlayer;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    public MyStandardGSYVideoPlayer videoPlayer;

    public VideoViewHolder(@NonNull View itemView) {
        super(itemView);
        // The layout must contain a MyStandardGSYVideoPlayer with id gsy_video_player, or the cast
        // or the next call fails.
        videoPlayer = (MyStandardGSYVideoPlayer) itemView.findViewById(R.id.gsy_video_player);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
    }
}
