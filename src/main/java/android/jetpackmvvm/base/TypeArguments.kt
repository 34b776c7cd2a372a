package android.jetpackmvvm.base

import android.content.Context
import java.lang.reflect.ParameterizedType

/**
 * The class given as type argument [index] to the nearest generic superclass of this screen, e.g.
 * the view model and binding classes of `MeFragment : BaseFragment<MeViewModel, FragmentMeBinding>`.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(index: Int): Class<T> {
    var type: Class<*>? = javaClass
    while (type != null) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            val argument = superType.actualTypeArguments[index]
            if (argument is Class<*>) return argument as Class<T>
        }
        type = type.superclass
    }
    throw IllegalStateException("${javaClass.name} gives no type argument $index")
}

/**
 * The layout a binding class was generated from: FragmentMeBinding (or FragmentMeBindingImpl)
 * comes from fragment_me.
 */
internal fun Context.layoutOfBinding(bindingClass: Class<*>): Int {
    val name = bindingClass.simpleName.removeSuffix("Impl").removeSuffix("Binding")
        .replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()
    return resources.getIdentifier(name, "layout", packageName)
}
