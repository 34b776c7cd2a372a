package bj.android.jetpackmvvm.data.model.bean

/** A visitor or liker row of BeckoningResponse: the same bean as ItemsResponse (with num). */
typealias TopResponse = ItemsResponse
