package ellario;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.ellario.EllaRioInvitee;

/**
 * Loads the invitation activity's bonus, its invitees from an offset, a task's purchase track,
 * and builds the poster to share.
 */
public interface EllaRioPresenterContract extends MvpPresenter {
    void loadInvitees(int page);

    void loadBonus();

    void shareActivity();

    void loadTaskTrack(EllaRioInvitee.AgentTasksBean item, long buyAgentId);
}
