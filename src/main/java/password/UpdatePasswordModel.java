package password;

import app.mvp.password.PasswordModelImpl;

/**
 * Sends the password change (/user/agent/setPassword); the request body says which password.
 */
public class UpdatePasswordModel extends PasswordModelImpl {
}
