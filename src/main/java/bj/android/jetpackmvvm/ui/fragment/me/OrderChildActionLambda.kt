/*
 * Turns a tap on an order row's action into a navigation, a confirmation popup or a view-model
 * request, chosen from the tapped row's is_invite, status, buyer_id versus user_id and is_ok
 * fields. The fragment owns the adapter, the popup fields and orderViewModel, and this class only
 * reads and writes them through its reference. Each popup is anchored to the fragment's
 * swipeRefresh view, and its listener calls a view-model method with the row's trade_no and
 * position. The fragment must be attached and have a view, since both the activity and the view
 * are dereferenced with !!.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.nav
import android.os.Bundle
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.OrderListExtraBean
import bj.android.jetpackmvvm.ui.popwindows.OrderEstimatePopwindows
import bj.android.jetpackmvvm.ui.popwindows.OrderPopwindows
import bj.android.jetpackmvvm.ui.popwindows.TouchingPayPopwindows
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Implements the function type (Int, Int, String) -> Unit, so an instance can be passed wherever
 * such a callback is expected. Its arguments are an index into adapter.data, an action type (1 or
 * any other value picks one of two decision trees) and the tapped button's title.
 */
class OrderChildActionLambda(val fragment: OrderChildFragment) :
    (Int, Int, String) -> Unit {
    /**
     * This is a second reference to the same fragment object as the constructor property; every
     * lookup below goes through it.
     */
    private val orderFragment = fragment

    override fun invoke(position: Int, type: Int, title: String) {
        if (type == 1) {
            // For type 1, invite rows with status 0 or 1 are dispatched by button title, while
            // non-invite rows are dispatched by status alone.
            if (orderFragment.adapter.data[position].is_invite == 1) {
                if (orderFragment.adapter.data[position].status == 0 || orderFragment.adapter.data[position].status == 1) {
                    when (title) {
                        "接受并付款", "接受邀请", "接受邀请" -> {
                            // Passes the raw extra JSON and trade_no so the receive-invite screen
                            // can read the order itself; nothing is parsed here.
                            orderFragment.nav().navigate(R.id.action_orderFragment_to_receiveInviteFragment, Bundle().apply {
                                putString("extra", orderFragment.adapter.data[position].extra)
                                putString("trade_no", orderFragment.adapter.data[position].trade_no)
                            })
                        }
                        "取消邀请" -> {
                            // If activity is null, let yields null and the !! on the next
                            // statement throws, so this only works while the fragment is attached.
                            orderFragment.orderPopwindows =
                                orderFragment.activity?.let { OrderPopwindows(it, orderFragment.view!!.findViewById(R.id.swipeRefresh), "您确定要放弃本次邀请吗？") }
                            orderFragment.orderPopwindows!!.setListeren(object :
                                OrderPopwindows.MyInterface {
                                override fun poo() {
                                    // The invite is removed with orderDelete, while the non-invite
                                    // status-1 path below uses orderCancel for the same prompt
                                    // text.
                                    orderFragment.orderViewModel.orderDelete(orderFragment.adapter.data[position].trade_no, position)
                                }
                            })
                        }
                    }
                }
            } else {
                when (orderFragment.adapter.data[position].status) {
                    0 -> {
                        // Both branches read the same price field, so is_pay has no effect on the
                        // amount shown.
                        val price = if (orderFragment.adapter.data[position].is_pay == 1) {
                            orderFragment.adapter.data[position].price
                        } else {
                            orderFragment.adapter.data[position].price
                        }
                        // extra must hold a JSON object; Gson throws on malformed text, and a null
                        // result fails at the non-null declaration before end_at is read.
                        val extra: OrderListExtraBean = Gson().fromJson(orderFragment.adapter.data[position].extra, object : TypeToken<OrderListExtraBean>() {}.type)
                        orderFragment.touchingPayPopwindows = orderFragment.activity?.let {
                            TouchingPayPopwindows(
                                it, orderFragment.view!!.findViewById(R.id.swipeRefresh),
                                price.toString(),orderFragment.adapter.data[position].created_at,extra.end_at)
                        }
                        // The pay listener receives this lambda and the row position.
                        orderFragment.touchingPayPopwindows!!.setListeren(OrderPayListener(this, position))
                    }
                    1 -> {
                        orderFragment.orderPopwindows = orderFragment.activity?.let {
                            OrderPopwindows(
                                it, orderFragment.view!!.findViewById(R.id.swipeRefresh),
                                "您确定要放弃本次邀请吗？"
                            )
                        }
                        orderFragment.orderPopwindows!!.setListeren(object :
                            OrderPopwindows.MyInterface {
                            override fun poo() {
                                orderFragment.orderViewModel.orderCancel(orderFragment.adapter.data[position].trade_no, position)
                            }
                        })
                    }
                }

            }
            // This runs for every type-1 tap after the block above, whatever is_invite is.
            // Statuses 0 and 1 match nothing here, so only 2 and 4 add an action.
            when (orderFragment.adapter.data[position].status) {
                2 -> {
                    orderFragment.orderEstimatePopwindows = orderFragment.activity?.let {
                        OrderEstimatePopwindows(
                            it, orderFragment.view!!.findViewById(R.id.swipeRefresh)
                        )
                    }
                    // The text and both stars come from the rating dialog and are sent with trade_no;
                    // position tells ReviewStateObserver which row was rated.
                    orderFragment.orderViewModel.position = position
                    orderFragment.orderEstimatePopwindows!!.setListeren(OrderEvaluateListener(this, position))
                }
                4 -> {
                    // A status-4 row is deleted at once, with no confirmation popup, unlike the
                    // cancel and reject paths.
                    orderFragment.orderViewModel.orderDelete(orderFragment.adapter.data[position].trade_no, position)
                }
            }
        } else {
            if (orderFragment.adapter.data[position].is_invite == 1) {
                // When buyer_id equals user_id, status 0 offers reject and status 1 offers cancel,
                // with the same prompt text in both cases. Otherwise the same two actions appear
                // only while is_ok is 0.
                if (orderFragment.adapter.data[position].buyer_id == orderFragment.adapter.data[position].user_id) {
                    when (orderFragment.adapter.data[position].status) {
                        0 -> {
                            orderFragment.orderPopwindows = orderFragment.activity?.let {
                                OrderPopwindows(
                                    it,
                                    orderFragment.view!!.findViewById(R.id.swipeRefresh),
                                    "您确定要拒绝本次邀请吗？"
                                )
                            }
                            orderFragment.orderPopwindows!!.setListeren(object :
                                OrderPopwindows.MyInterface {
                                override fun poo() {
                                    orderFragment.orderViewModel.orderReject(
                                        orderFragment.adapter.data[position].trade_no,
                                        position
                                    )
                                }
                            })
                        }
                        1 -> {
                            orderFragment.orderPopwindows = orderFragment.activity?.let {
                                OrderPopwindows(
                                    it,
                                    orderFragment.view!!.findViewById(R.id.swipeRefresh),
                                    "您确定要拒绝本次邀请吗？"
                                )
                            }
                            orderFragment.orderPopwindows!!.setListeren(object :
                                OrderPopwindows.MyInterface {
                                override fun poo() {
                                    orderFragment.orderViewModel.orderCancel(
                                        orderFragment.adapter.data[position].trade_no,
                                        position
                                    )
                                }
                            })
                        }
                    }
                } else {
                    when (orderFragment.adapter.data[position].status) {
                        0 -> {
                            // Worked case: a row with type 2, is_invite 1, buyer_id not equal to
                            // user_id, status 1 and is_ok 1 matches none of these guards, and
                            // status 1 also misses the later when, so the tap does nothing.
                            if (orderFragment.adapter.data[position].is_ok == 0){
                            orderFragment.orderPopwindows = orderFragment.activity?.let {
                                OrderPopwindows(
                                    it,
                                    orderFragment.view!!.findViewById(R.id.swipeRefresh),
                                    "您确定要拒绝本次邀请吗？"
                                )
                            }
                            orderFragment.orderPopwindows!!.setListeren(object :
                                OrderPopwindows.MyInterface {
                                override fun poo() {
                                    orderFragment.orderViewModel.orderReject(
                                        orderFragment.adapter.data[position].trade_no,
                                        position
                                    )
                                }
                            })
                            }
                        }
                        1 -> {
                            if (orderFragment.adapter.data[position].is_ok == 0){
                            orderFragment.orderPopwindows = orderFragment.activity?.let {
                                OrderPopwindows(
                                    it,
                                    orderFragment.view!!.findViewById(R.id.swipeRefresh),
                                    "您确定要拒绝本次邀请吗？"
                                )
                            }
                            orderFragment.orderPopwindows!!.setListeren(object :
                                OrderPopwindows.MyInterface {
                                override fun poo() {
                                    orderFragment.orderViewModel.orderCancel(
                                        orderFragment.adapter.data[position].trade_no,
                                        position
                                    )
                                }
                            })
                            }
                        }
                    }
                }
            } else {
                // For non-invite rows, only the buyer (buyer_id equal to user_id) with status 0
                // gets a cancel prompt. Any other combination falls through to the status check
                // below.
                if (orderFragment.adapter.data[position].buyer_id == orderFragment.adapter.data[position].user_id) {
                    when (orderFragment.adapter.data[position].status) {
                        0 -> {
                            orderFragment.orderPopwindows = orderFragment.activity?.let {
                                OrderPopwindows(
                                    it, orderFragment.view!!.findViewById(R.id.swipeRefresh),
                                    "您确定要放弃本次邀请吗？"
                                )
                            }
                            orderFragment.orderPopwindows!!.setListeren(object :
                                OrderPopwindows.MyInterface {
                                override fun poo() {
                                    orderFragment.orderViewModel.orderCancel(
                                        orderFragment.adapter.data[position].trade_no,
                                        position
                                    )
                                }
                            })
                        }
                    }
                }

            }
            // Like the type-1 tail, this runs after the checks above for every row. Statuses 2 and
            // 3 lead to the same destination, with trade_no passed under the key "id".
            when (orderFragment.adapter.data[position].status) {
                2 -> {
                    orderFragment.nav().navigate(R.id.action_orderFragment_to_coupleBackFragment, Bundle().apply {
                        putString("id", orderFragment.adapter.data[position].trade_no)
                    })
                }
                3 -> {
                    orderFragment.nav().navigate(R.id.action_orderFragment_to_coupleBackFragment, Bundle().apply {
                        putString("id", orderFragment.adapter.data[position].trade_no)
                    })
                }
            }
        }
    }
}
