/*
 * Gives Gson the generic type for parsing JSON into OrderListExtraBean.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import bj.android.jetpackmvvm.data.model.bean.OrderListExtraBean
import com.google.gson.reflect.TypeToken

class OrderListExtraTypeToken: TypeToken<OrderListExtraBean>()
