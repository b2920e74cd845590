package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issue_list.IssueListTabletView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        AppModule_Api_ProvideIssueListTabletView.IssueListTabletViewSubcomponent.class)
public abstract class AppModule_Api_ProvideIssueListTabletView {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private AppModule_Api_ProvideIssueListTabletView() {
  }

  /**
   * Puts the IssueListTabletView injector factory into the class-keyed map that AndroidInjector looks up.
   * The key must stay unique across modules.
   */
  @Binds
  @IntoMap
  @ClassKey(IssueListTabletView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          IssueListTabletViewSubcomponent.Factory builder);

  /**
   * A new subcomponent serves each IssueListTabletView injection.
   */
  @Subcomponent
  public interface IssueListTabletViewSubcomponent extends AndroidInjector<IssueListTabletView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IssueListTabletView> {}
  }
}
