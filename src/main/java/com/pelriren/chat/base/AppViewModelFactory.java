package com.pelriren.chat.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelriren.chat.viewmodel.BaseWebViewModel;

import api.ApiService;
import app.api.ApiClient;
import app.net.RetrofitClient;

/**
 * Builds the view models of this module with the application and the API client.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private static volatile AppViewModelFactory instance;

    private final Application application;

    private AppViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * The first caller's Application is kept; later arguments are ignored.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (AppViewModelFactory.class) {
                if (instance == null) {
                    instance = new AppViewModelFactory(application);
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(BaseWebViewModel.class)) {
            ApiClient apiClient = ApiClient.getInstance(RetrofitClient.getInstance().createService(ApiService.class));
            return (T) new BaseWebViewModel(application, apiClient);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
