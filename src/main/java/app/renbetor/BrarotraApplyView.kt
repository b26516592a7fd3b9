package app.renbetor

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.brarotra.ProvinceBean

/**
 * The event sign-up form: the city picker, the located or chosen city, and the signed-up task.
 */
interface BrarotraApplyView : MvpView {
    fun showCityPicker(options1Items: List<ProvinceBean>, index1: Int, options2Items: List<List<String>>, index2: Int)

    fun showSelectedCity(provinceCity: String, index1: Int, index2: Int)

    fun showSuccessDialog(taskId: Long)
}
