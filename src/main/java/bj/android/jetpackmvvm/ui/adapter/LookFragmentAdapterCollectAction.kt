/*
 * A shared no-op callback taking position and type, ignoring both.
 */
package bj.android.jetpackmvvm.ui.adapter

internal object LookFragmentAdapterCollectAction : Function2<Int, Int, Unit> {
  override fun invoke(position: Int, type: Int) {
    // do Nothing
  }
}
