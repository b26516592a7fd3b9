package account3;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.TagItem;
import com.android.solove.yuncang.entity.account.WithdrawalBankCard;

import java.util.List;

/**
 * Everything the withdrawal screen can display: loading and empty states, the store accounts to
 * pick from and the current selection, fee, amount, confirmation and messages.
 */
public interface WithdrawalView extends MvpView {
    void showLoading();
    void showAccountName(String string);
    void hideLoading();
    void showError();
    void showSuccess();
    void showBankCards(List<TagItem> bankCards);
    void showCodeSent();
    void clearInputs();

    void showBankName(String name);

    void showEmpty();

    void showWithdrawType(int type);

    void resetForm();

    void showFee();

    void showMessage(String msg);

    void showBranch(String name);
    void showBankCard(WithdrawalBankCard bankCard);

    /**
     * Records arrive as a raw List, so the element type is not checked by this signature.
     */
    void showRecords(List records);

    void dismissDialog();

    void showConfirm();

    void showAmount(String amount);

    void showCardNumber(String cardNumber);

    void showSelectedCard(WithdrawalBankCard card);
}
