package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bookmark.UpdateGroupView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideUpdateGroupView.UpdateGroupViewSubcomponent.class)
public abstract class AppModule_Api_ProvideUpdateGroupView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideUpdateGroupView() {
  }

  /**
   * Puts the UpdateGroupView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(UpdateGroupView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          UpdateGroupViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each UpdateGroupView injection.
   */
  @Subcomponent
  public interface UpdateGroupViewSubcomponent extends AndroidInjector<UpdateGroupView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateGroupView> {}
  }
}
