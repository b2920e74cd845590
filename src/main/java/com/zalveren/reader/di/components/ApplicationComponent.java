/*
 * Declares the root Singleton-scoped Dagger graph built from the support injection module and
 * AppModule; it injects the KonoApplication passed to its factory.
 */
package com.zalveren.reader.di.components;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.di.modules.AppModule;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The application's root graph; DaggerApplicationComponent implements it.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class
})
public interface ApplicationComponent extends AndroidInjector<KonoApplication> {

    @Component.Factory
    interface Factory {
        /**
         * The application passed here becomes a binding that any member of the graph can request.
         */
        ApplicationComponent create(@BindsInstance KonoApplication application);
    }
}
