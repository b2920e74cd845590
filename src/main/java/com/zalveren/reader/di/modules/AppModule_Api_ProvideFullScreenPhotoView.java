package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.media.FullScreenPhotoView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.class)
public abstract class AppModule_Api_ProvideFullScreenPhotoView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideFullScreenPhotoView() {
  }

  /**
   * Puts the FullScreenPhotoView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(FullScreenPhotoView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          FullScreenPhotoViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each FullScreenPhotoView injection.
   */
  @Subcomponent
  public interface FullScreenPhotoViewSubcomponent extends AndroidInjector<FullScreenPhotoView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullScreenPhotoView> {}
  }
}
