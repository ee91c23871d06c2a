/*
 * Fragment-scoped Dagger component that draws app-wide objects from AppComponent. Its builder
 * needs the view instance and the AppComponent before build, and inject then fills the fragment's
 * fields.
 */
package unnamed;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.QuickAddFragment;

import dagger.BindsInstance;
import dagger.Component;

/** Fragment-scoped Dagger component of QuickAddFragment; QuickAddComponentImpl is its generated form. */
@FragmentScope
@Component(dependencies = AppComponent.class)
public interface QuickAddComponent {

    void inject(QuickAddFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance is what lets a QuickAddModuleHolder.View provider be satisfied
         * without a module.
         */
        @BindsInstance
        Builder view(QuickAddModuleHolder.View view);

        Builder appComponent(AppComponent appComponent);

        QuickAddComponent build();
    }
}
