/*
 * Shows points exchange goods in a RecyclerView, using one row layout that switches between a
 * lottery banner and a goods card. The adapter reads and changes the list it was given.
 * appendGoods and replaceGoods modify that list and redraw every row. A null list means zero items
 * and turns both methods into no-ops. Each bind wires clicks to the listener: the banner reports
 * onExchangeClick, and the card reports onItemClick.
 */
package points

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemPointsGoodsBinding
import com.android.solove.yuncang.entity.points.PointsGoodsBase
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.feature.CloudStoreUtils
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.image.MillClubImage

class PointsGoodsAdapter(val goods: MutableList<PointsGoodsBase>?,val listener: GoodsClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        return GoodsViewHolder(
            ItemPointsGoodsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates GoodsViewHolder instances.
        bindGoods(holder as GoodsViewHolder, position)
    }

    override fun getItemCount(): Int {
        return goods?.size ?: 0
    }

    fun appendGoods(data: List<PointsGoodsBase>) {
        goods?.addAll(data)
        // notifyDataSetChanged rebinds every row, even when items were only appended.
        notifyDataSetChanged()
    }
    fun replaceGoods(data: List<PointsGoodsBase>) {
        goods?.clear()
        goods?.addAll(data)
        notifyDataSetChanged()
    }


    fun bindGoods(holder: GoodsViewHolder, position: Int){
        holder.bind(goods?.get(position), position)
    }

    inner class GoodsViewHolder(private val binding: ItemPointsGoodsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(goods: PointsGoodsBase?, position: Int) {
            // A null entry returns early and leaves the recycled row showing whatever it was last
            // bound to.
            goods ?: return
            // A row is the lottery banner only when the name is exactly 积分抽奖 and skuId is -1. In
            // that case the card content is hidden, and only the image is loaded and made
            // clickable.
            if (goods.productName.equals("积分抽奖") && goods.skuId == -1L) {
                binding.lotteryImage.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
                MillClubImage.load(binding.lotteryImage, goods.imageUrl)
                binding.lotteryImage.setOnClickListener {
                    listener.onExchangeClick(goods)
                }
            }else{
                binding.lotteryImage.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                MillClubImage.load(binding.goodsImage, goods.imageUrl)
                // A stock of zero or less shows the sold-out overlay. INVISIBLE keeps the
                // overlay's layout space when it is hidden.
                if (goods.stockNum.toInt() <= 0) {
                    binding.soldOutView.visibility = View.VISIBLE
                } else {
                    binding.soldOutView.visibility = View.INVISIBLE
                }
                binding.nameText.text = goods.productName
                val configs = goods.configVOList
                // The text is cleared first so a recycled row with null configs does not keep
                // another item's price text.
                binding.configText.text = ""
                configs?.let {
                    val size = it.size
                    var details = ""
                    for (i in 0 until size) {
                        // useType 1 shows points only; any other type adds the amount formatted by
                        // ProductUtil. For example, two type-1 configs with 100 and 200 points
                        // give 100积分/200积分.
                        var detail = if (it[i].useType == 1) "${it[i].useIntegral}积分" else "${it[i].useIntegral}积分+${ProductUtil.getMoneyShowWithoutUnitTrimZero(it[i].useAmount)}元"
                        if (i > 0) {
                            detail = "/" + detail
                        }
                        details += detail
                    }
                    binding.configText.text = details
                }
                // A limit above zero shows 限兑 followed by the count; zero or less hides the text.
                if (goods.limitBuyCount.toInt() > 0) {
                    binding.limitText.visibility = View.VISIBLE
                    binding.limitText.text = "限兑${goods.limitBuyCount}"
                } else {
                    binding.limitText.visibility = View.INVISIBLE
                }
                val levels = goods.supportLevelIds
                // The level label appears only for one or two supported levels; an empty list or
                // three or more hide it. For example, two level IDs give the first level's name, a
                // slash, the second's name, then 专属.
                if (NetUtil.isListNotEmpty(levels) && levels.size < 3) {
                    binding.levelText.visibility = View.VISIBLE
                    when (levels.size) {
                        1 -> binding.levelText.text =
                            "${CloudStoreUtils.findLevelNameByBaseLevelId(levels[0])}专属"
                        2 -> binding.levelText.text =
                            "${CloudStoreUtils.findLevelNameByBaseLevelId(levels[0])}/${
                                CloudStoreUtils.findLevelNameByBaseLevelId(
                                    levels[1]
                                )
                            }专属"
                        else -> {}
                    }
                } else {
                    binding.levelText.visibility = View.INVISIBLE
                }
                // Card rows report clicks on the whole row, while the banner reports them only on
                // its image.
                binding.root.setOnClickListener {
                    listener.onItemClick(goods)
                }
            }

        }
    }

    /**
     * One callback for each row kind; each receives the bound goods item.
     */
    interface GoodsClickListener{
        fun onItemClick(goods:PointsGoodsBase)
        fun onExchangeClick(goods:PointsGoodsBase)
    }


}
