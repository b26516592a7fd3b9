/*
 * Actions the product-list presenter exposes: start and loading a page.
 */
package product

interface ProductListPresenterContract {
    fun start()
    fun loadPage(startIndex: Int)
}
