// Stand-in for RxLife's coroutine part (not served by the registry): the rxLifeScope of a ViewModel or lifecycle owner.
package androidx.lifecycle

import com.rxjava.rxlife.RxLifeScope

val ViewModel.rxLifeScope: RxLifeScope
    get() = RxLifeScope(viewModelScope)

val LifecycleOwner.rxLifeScope: RxLifeScope
    get() = RxLifeScope(lifecycleScope)
