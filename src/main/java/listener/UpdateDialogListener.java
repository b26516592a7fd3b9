package listener;

import com.vector.update_app.UpdateAppBean;

/**
 * Hears the user close the update dialog without updating.
 */
public interface UpdateDialogListener {
    void onDialogCancel(UpdateAppBean updateApp);
}
