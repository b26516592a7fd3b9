package ellario;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.product.WechatTitle;
import com.android.solove.yuncang.entity.ellario.EllaRioBonus;
import com.android.solove.yuncang.entity.ellario.EllaRioInvitee;
import com.android.solove.yuncang.entity.ellario.EllaRioInviteeTaskTrack;

import java.util.List;

/**
 * The invitee list of the invitation activity: the bonus summary, the invitees page by page, a
 * task's purchase track, and the poster to share.
 */
public interface EllaRioViewContract extends MvpView {
    void showInvitees(List<EllaRioInvitee> list);

    void showMoreInvitees(List<EllaRioInvitee> list);

    void showEmptyState();

    void finishLoadMore();

    void showBonus(EllaRioBonus bonus);

    void showTaskTrack(EllaRioInvitee.AgentTasksBean item, List<EllaRioInviteeTaskTrack> tracks);

    void showPoster(WechatTitle wechatTitle);
}
