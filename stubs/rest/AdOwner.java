// Stand-in for the app's renamed copy of Retrofit's Callback.
package rest;

public interface AdOwner<T> {
    void onResponse(ResultCallback<T> call, ApiResponse<T> response);

    void onFailure(ResultCallback<T> call, Throwable t);
}
