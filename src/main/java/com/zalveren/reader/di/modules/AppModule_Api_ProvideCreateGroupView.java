/*
 * Lets dagger.android inject CreateGroupView by mapping CreateGroupView.class to the factory of a
 * subcomponent declared below.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bookmark.CreateGroupView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.class)
public abstract class AppModule_Api_ProvideCreateGroupView {
  private AppModule_Api_ProvideCreateGroupView() {
  }

  @Binds
  @IntoMap
  @ClassKey(CreateGroupView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          CreateGroupViewSubcomponent.Factory builder);

  @Subcomponent
  public interface CreateGroupViewSubcomponent extends AndroidInjector<CreateGroupView> {
    /**
     * The factory's create takes the CreateGroupView being injected and returns a subcomponent
     * tied to that instance, whose inject then fills its members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateGroupView> {}
  }
}
