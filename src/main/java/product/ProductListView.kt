/*
 * Callbacks for showing, appending, ending or failing the product list.
 */
package product

import app.base.BaseView

interface ProductListView : BaseView {
    fun showEmpty()
    fun showProductList(list: List<*>)
    fun appendProductList(list: List<*>)
    fun showNoMore()
    fun showError()
}
