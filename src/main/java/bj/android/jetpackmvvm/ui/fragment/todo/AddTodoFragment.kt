package bj.android.jetpackmvvm.ui.fragment.todo

import androidx.fragment.app.Fragment

/**
 * The host type named by the fragment_addtodo binding (its click variable); no screen shows it.
 */
class AddTodoFragment : Fragment() {

    inner class ProxyClick
}
