/*
 * Intercepts WebView resource requests for one ad position and hands the fetched responses to
 * handlers that cache or record them. create checks the ad model and global settings, and the
 * constructor starts each wanted handler. shouldInterceptRequest and interceptRequest filter each
 * request. loadResponse then fetches the resource itself, splits the body into two copies, gives
 * one to every handler and returns the other to the WebView. Background loads go through
 * submitTask, which runs tasks one at a time under a lock on the executor, and release shuts the
 * handlers down.
 */
package com.bytedance.sdk.openadsdk.web;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.text.codec.decode.StringDecoder;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.net.http.HttpClient;
import com.bytedance.sdk.component.net.http.HttpHeaders;
import com.bytedance.sdk.component.net.http.HttpResponse;
import com.bytedance.sdk.component.render.callback.RenderCallback;
import com.bytedance.sdk.component.net.http.request.RequestBuilder;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.network.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.stats.TraceSwitch;
import com.bytedance.sdk.openadsdk.web.io.FileUtils;
import com.bytedance.sdk.openadsdk.web.io.StreamUtils;
import com.bytedance.sdk.openadsdk.p.webcache.RecordingInterceptor;
import com.bytedance.sdk.openadsdk.p.webcache.WebEventRequest;
import com.bytedance.sdk.openadsdk.p.webcache.WebResourceCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import app.strings.builder.codec.BuilderDecoder;
import app.strings.text.codec.decode.TextDecoder;

import org.json.JSONObject;

public class WebResourceInterceptor implements WebResourceListener {
   /**
    * Counts instances built with a non-null config. It is incremented in the constructor and not
    * decremented in this class.
    */
   public static final AtomicInteger instanceCount = new AtomicInteger(0);
   /**
    * Holds handlers in creation order, cache before recorder. release empties it.
    */
   private List<WebEventRequest> handlers = new ArrayList<>();
   private String posId;
   /**
    * Exposed through getResponseCache to holders of this listener. This class never reads or
    * writes it itself.
    */
   private HashMap<String, HashMap<String, byte[]>> responseCache = new HashMap<>();
   /**
    * Incremented once per valid URL passed to onPageLoad, including the call made by the
    * constructor.
    */
   public AtomicInteger requestCount = new AtomicInteger(0);
   /**
    * Shared executor; submitTask also uses it as the lock that serialises tasks.
    */
   public final ExecutorService executor = TaskExecutor.getExecutor();

   /**
    * With a null config no handler is made, posId stays null and the instance is not counted.
    */
   private WebResourceInterceptor(WebResourceConfig config, String configId, String configToken, JSONObject webConfig, String extraInfo, String posId) {
      if (config != null) {
         if (config.isCacheEnabled()) {
            WebEventRequest cache = new WebResourceCache(this, configId, configToken, webConfig, extraInfo, posId);
            // Each handler is started with execute before it is added, so it is already running
            // when requests reach it.
            cache.execute();
            this.handlers.add(cache);
         }

         if (config.isRecordEnabled()) {
            WebEventRequest recorder = new RecordingInterceptor(this, configId, configToken, webConfig, extraInfo, posId);
            recorder.execute();
            this.handlers.add(recorder);
         }

         this.posId = posId;
         instanceCount.incrementAndGet();
         // Passes the position id as the URL, so it is counted and reaches the handlers' loadUrl
         // only if NetworkUtils accepts it as a valid URL.
         this.onPageLoad(null, this.posId);
      }
   }

   public static String getPosId(WebResourceInterceptor interceptor) {
      return interceptor.posId;
   }

   /**
    * Checks three decoded header names in a fixed order and reads a value for the first name
    * present. Null headers, no match or an empty value fall back to a fixed decoded string, and
    * the parsed result later supplies the response's type, subtype and charset.
    */
   private RenderCallback parseCacheInfo(Map<String, String> headers) {
      String headerValue;
      if (headers != null) {
         if (headers.containsKey(StringDecoder.decodeString(new byte[]{}, 87))) {
            headerValue = headers.get(TextDecoder.decode(new byte[]{}, 151));
         } else if (headers.containsKey(StringDecoder.decodeString(new byte[]{}, 251))) {
            headerValue = headers.get(StringDecoder.decodeString(new byte[]{}, 26));
         } else if (headers.containsKey(StringDecoder.decodeString(new byte[]{}, 196))) {
            headerValue = headers.get(TextDecoder.decode(new byte[]{}, 121));
         } else {
            headerValue = null;
         }
      } else {
         headerValue = null;
      }

      RenderCallback renderCallback;
      if (TextUtils.isEmpty(headerValue)) {
         renderCallback = RenderCallback.parse(TextDecoder.decode(new byte[]{}, 172));
      } else {
         renderCallback = RenderCallback.parse(headerValue);
      }

      return renderCallback;
   }

   /**
    * Cache needs the ad's cache switch, the global intercept switch, an allowed network and
    * isEnabled. Recording needs a sampling hit, the intercept switch and isEnabled, but ignores
    * the network.
    */
   public static WebResourceConfig buildConfig(AdModel adModel, Context context) {
      boolean enabled = true;
      boolean cacheSwitch = adModel.getWebCacheSwitch() == 1;
      // The rate is a percentage turned into a fraction, so a rate of 25 is passed as 0.25.
      boolean sampled = TraceSwitch.isSampled(adModel.getRecordSampleRate() / 100.0F, false);
      boolean globalSwitch;
      if (SdkContext.getSettings().getWebInterceptSwitch() == 1) {
         globalSwitch = true;
      } else {
         globalSwitch = false;
      }

      boolean wifiOnly;
      if (SdkContext.getSettings().getWifiOnlySwitch() == 1) {
         // enabled is still true at this point, so this sets wifiOnly to true.
         wifiOnly = enabled;
      } else {
         wifiOnly = false;
      }

      boolean networkAllowed;
      // On Wi-Fi the network is always allowed. Off Wi-Fi it is allowed only when the Wi-Fi-only
      // switch is not 1.
      if (!NetworkUtils.isWifi(context)) {
         networkAllowed = enabled;
         if (wifiOnly) {
            networkAllowed = false;
         }
      } else {
         networkAllowed = enabled;
      }

      enabled = isEnabled();
      // For example, cache switch 1 and intercept switch 1, but off Wi-Fi with the Wi-Fi-only
      // switch at 1, gives networkAllowed false and so no cache.
      if (cacheSwitch && globalSwitch && networkAllowed && enabled) {
         cacheSwitch = true;
      } else {
         cacheSwitch = false;
      }

      if (sampled && globalSwitch && enabled) {
         sampled = true;
      } else {
         sampled = false;
      }

      WebResourceConfig config = new WebResourceConfig();
      config.setCacheEnabled(cacheSwitch);
      config.setRecordEnabled(sampled);
      return config;
   }

   /**
    * Returns a constant true, so every isEnabled check in this class passes.
    */
   public static boolean isEnabled() {
      return true;
   }

   /**
    * Releases every handler, then clears the list.
    */
   public void release() {
      if (!this.handlers.isEmpty()) {
         Iterator<WebEventRequest> iterator = this.handlers.iterator();

         while(iterator.hasNext()) {
            WebEventRequest handler = iterator.next();
            handler.release();
         }
      }

      // With the list empty, shouldInterceptRequest finds no matching handler and returns
      // responses unchanged.
      this.handlers.clear();
   }

   @Override
   public AtomicInteger getRequestCount() {
      return this.requestCount;
   }

   /**
    * Returns null when the fetch fails, when no handler accepts the parsed resource info, or when
    * duplication fails. In those cases the caller keeps its own response.
    */
   public WebResourceResponse loadResponse(Context context, String posId, WebRequestInfo request) {
      Pair<WebResourceResponse, RenderCallback> fetched = this.fetch(request);
      WebResourceResponse result = null;
      if (fetched != null) {
         WebResourceResponse first = fetched.first;
         if (first != null) {
            boolean accepted = false;
            // The loop does not break, so every handler's canHandleResource is called; one
            // acceptance is enough.
            for (WebEventRequest handler : this.handlers) {
               if (handler.canHandleResource(fetched.second)) {
                  accepted = true;
               }
            }

            if (!accepted) {
               return null;
            }

            Pair<WebResourceResponse, WebResourceResponse> copies = this.duplicateResponse(first);
            if (copies == null) {
               return null;
            }

            // Every handler receives the same second copy. Each handler's result comes back
            // through its callback to dispatchResult together with that handler.
            for (WebEventRequest handler : this.handlers) {
               handler.handleResponse(request, copies.second, fetched.second, new WebEventRequest.Callback2() {
                  @Override
                  public void onResult(boolean hasResponse, Map<String, Object> params) {
                     WebResourceInterceptor.this.dispatchResult(context, posId, request, copies.second, fetched.second, params, handler);
                  }
               });
            }

            // The WebView gets the first copy, so it reads a body the handlers do not consume.
            result = copies.first;
         }
      }

      return result;
   }

   public void dispatchResult(Context context, String posId, WebRequestInfo request, WebResourceResponse response, RenderCallback renderCallback, Map<String, Object> params, WebEventRequest handler) {
      // Rechecks acceptance when the result arrives, then picks interceptRequest when the process
      // mode setting is 1 and prepareRequest for any other value.
      if (handler.canHandleResource(renderCallback)) {
         SdkContext.getSettings().getProcessMode();
         if (SdkContext.getSettings().getProcessMode() == 1) {
            handler.interceptRequest(context, posId, request, response, renderCallback, params);
         } else {
            handler.prepareRequest(context, posId, request, response, renderCallback, params);
         }

      }
   }

   /**
    * A null request or method returns the given response unchanged, as does any method other than
    * the one decoded name checked below.
    */
   public WebResourceResponse interceptRequest(WebView view, WebRequestInfo request, WebResourceResponse response) {
      if (request == null) {
         return response;
      } else {
         String method = request.getMethod();
         if (method == null) {
            return response;
         } else if (TextUtils.equals(method, TextDecoder.decode(new byte[]{}, 11))) {
            // When the sync-load switch is 1 the resource is loaded on the calling thread and can
            // replace the response. Otherwise the load runs in the background, only the handlers
            // see its result, and the original response is returned.
            if (SdkContext.getSettings().getSyncLoadSwitch() == 1) {
               WebResourceResponse loaded = this.loadResponse(SdkContext.getContext(), this.posId, request);
               if (loaded != null) {
                  // Tags the loaded response with a decoded header before returning it. A null
                  // load falls through to the original response.
                  loaded.getResponseHeaders().put(StringDecoder.decodeString(new byte[]{}, 47), TextDecoder.decode(new byte[]{}, 224));
                  return loaded;
               }
            } else {
               this.submitTask(new Runnable() {
                  @Override
                  public void run() {
                     WebResourceInterceptor.this.loadResponse(SdkContext.getContext(), WebResourceInterceptor.getPosId(WebResourceInterceptor.this), request);
                  }
               });
            }
         }

         return response;
      }
   }

   @Override
   public HashMap<String, HashMap<String, byte[]>> getResponseCache() {
      return this.responseCache;
   }

   @Override
   public void submitTask(final Runnable task) {
      this.executor.submit(new Runnable() {
         @Override
         public void run() {
            synchronized(WebResourceInterceptor.this.executor) {
               try {
                  task.run();
               } catch (Throwable e) {
                  Logger.logError(e);
               }
            }
         }
      });
   }

   /**
    * Builds the plugin root directory path, a separator and a fixed decoded suffix. cleanCacheDir
    * deletes this same path.
    */
   public static String getCacheDirPath(Context context) {
      StringBuilder builder = new StringBuilder()
            .append(PluginDirs.getRootDir(context).getAbsolutePath()).append(File.separator);
      return BuilderDecoder.appendDecoded(new byte[]{}, 111, builder);
   }

   /**
    * Returns null when neither caching nor recording is enabled, or when the web config, its id or
    * its token is missing.
    */
   public static WebResourceInterceptor create(Context context, AdModel adModel, String posId) {
      WebResourceConfig config = buildConfig(adModel, context);
      if (!config.isCacheEnabled() && !config.isRecordEnabled()) {
         return null;
      }

      JSONObject webConfig = adModel.getWebConfig();
      if (webConfig == null) {
         return null;
      }

      // optString returns an empty string for a missing key, so isEmpty rejects a missing id as
      // well as an empty one.
      String configId = webConfig.optString(StringDecoder.decodeString(new byte[]{}, 84));
      if (TextUtils.isEmpty(configId)) {
         return null;
      }

      String configToken = webConfig.optString(StringDecoder.decodeString(new byte[]{}, 88));
      if (TextUtils.isEmpty(configToken)) {
         return null;
      }

      String extraInfo = adModel.getExt();
      return new WebResourceInterceptor(config, configId, configToken, webConfig, extraInfo, posId);
   }

   /**
    * Intercepts only if at least one handler accepts the view. Every handler is asked, since the
    * loop does not stop at the first match.
    */
   public WebResourceResponse shouldInterceptRequest(WebView view, WebRequestInfo request, WebResourceResponse response) {
      boolean matched = false;
      for (WebEventRequest handler : this.handlers) {
         if (handler.canHandleView(view)) {
            matched = true;
         }
      }

      if (!matched) {
         return response;
      }

      return this.interceptRequest(view, request, response);
   }

   // Reads the body once and returns two responses with independent copies of it
   private Pair<WebResourceResponse, WebResourceResponse> duplicateResponse(WebResourceResponse response) {
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      ByteArrayInputStream firstStream = null;
      ByteArrayInputStream secondStream;
      try {
         // When StreamUtils.copy reports -1, both streams stay null and both responses end up with
         // empty bodies.
         if (StreamUtils.copy(response.getData(), output) != -1) {
            firstStream = new ByteArrayInputStream(output.toByteArray());
            secondStream = new ByteArrayInputStream(output.toByteArray());
         } else {
            secondStream = null;
            firstStream = null;
         }
      } catch (Exception e) {
         Logger.logError(e);
         try {
            output.close();
         } catch (Throwable closeError) {
            Logger.logError(closeError);
         }

         secondStream = null;
      }

      // Null streams become empty streams, so each response keeps the original status, headers and
      // MIME type even when the body could not be read.
      if (isEnabled()) {
         WebResourceResponse first = new WebResourceResponse(response.getMimeType(), response.getEncoding(),
               response.getStatusCode(), response.getReasonPhrase(), response.getResponseHeaders(),
               firstStream == null ? new ByteArrayInputStream(new byte[0]) : firstStream);
         WebResourceResponse second = new WebResourceResponse(response.getMimeType(), response.getEncoding(),
               response.getStatusCode(), response.getReasonPhrase(), response.getResponseHeaders(),
               secondStream == null ? new ByteArrayInputStream(new byte[0]) : secondStream);
         return new Pair<>(first, second);
      }

      return null;
   }

   /**
    * Sends the request's headers and URI through the shared HttpClient. Only status 200 yields a
    * result; other codes and any Throwable give null.
    */
   private Pair<WebResourceResponse, RenderCallback> fetch(WebRequestInfo request) {
      if (isEnabled() && request != null) {
         try {
            HttpClient client = AdManagerHolder.getInstance().getNetworkManager().getHttpClient();
            RequestBuilder builder = new RequestBuilder();
            Map<String, String> headers = request.getHeaders();
            if (headers != null) {
               for (String name : headers.keySet()) {
                  builder.addHeader(name, headers.get(name));
               }
            }

            builder.url(request.getUri().toString());
            HttpResponse httpResponse = client.newCall(builder.build()).execute();
            int code = httpResponse.code();
            if (code == 200) {
               HashMap<String, String> responseHeaders = new HashMap<>();
               HttpHeaders httpHeaders = httpResponse.headers();
               if (httpHeaders != null) {
                  for (int i = 0; i < httpHeaders.size(); i++) {
                     // Headers are copied by index, so if a name repeats, the later value
                     // overwrites the earlier one in the map.
                     responseHeaders.put(httpHeaders.name(i), httpHeaders.value(i));
                  }
               }

               InputStream body = httpResponse.body().byteStream();
               RenderCallback renderCallback = this.parseCacheInfo(responseHeaders);
               String reason = this.getReasonPhrase(code);
               // The MIME type joins type and subtype with a decoded separator, and a null charset
               // gives a null encoding.
               WebResourceResponse result = new WebResourceResponse(renderCallback.type() + TextDecoder.decode(new byte[]{}, 48)
                     + renderCallback.subtype(), renderCallback.charset() == null ? null : renderCallback.charset().toString(),
                     code, reason, responseHeaders, body);
               return new Pair<>(result, renderCallback);
            }
         } catch (Throwable e) {
            Logger.logError(e);
         }
      }

      return null;
   }

   // Removes the cache directory once it is older than three seconds
   public static void cleanCacheDir(Context context) {
      if (!isEnabled()) {
         return;
      }

      try {
         File dir = new File(getCacheDirPath(context));
         long lastModified = dir.lastModified();
         // lastModified gives 0 for a missing directory, so the age test passes for it, but exists
         // stops the delete. Errors are logged and never thrown.
         if (System.currentTimeMillis() - lastModified > 3000L && dir.exists()) {
            FileUtils.deleteFile(getCacheDirPath(context));
         }
      } catch (Throwable e) {
         Logger.logError(e);
      }
   }

   public void onPageLoad(WebView view, String url) {
      // Invalid URLs are ignored; each valid one is counted once and passed to every handler's
      // loadUrl.
      if (NetworkUtils.isValidUrl(url)) {
         this.requestCount.incrementAndGet();
         this.requestCount.get();
         for (WebEventRequest handler : this.handlers) {
            handler.loadUrl(url);
         }
      }
   }

   /**
    * Maps listed status codes to decoded reason phrases. Any other code returns an empty string.
    */
   private String getReasonPhrase(int code) {
      String reason;
      switch (code) {
         case 100:
            reason = StringDecoder.decodeString(new byte[]{}, 66);
            break;
         case 101:
            reason = TextDecoder.decode(new byte[]{}, 43);
            break;
         case 200:
            reason = TextDecoder.decode(new byte[]{}, 119);
            break;
         case 201:
            reason = StringDecoder.decodeString(new byte[]{}, 231);
            break;
         case 202:
            reason = TextDecoder.decode(new byte[]{}, 236);
            break;
         case 203:
            reason = TextDecoder.decode(new byte[]{}, 9);
            break;
         case 204:
            reason = TextDecoder.decode(new byte[]{}, 107);
            break;
         case 205:
            reason = StringDecoder.decodeString(new byte[]{}, 195);
            break;
         case 206:
            reason = TextDecoder.decode(new byte[]{}, 136);
            break;
         case 400:
            reason = StringDecoder.decodeString(new byte[]{}, 52);
            break;
         case 401:
            reason = StringDecoder.decodeString(new byte[]{}, 215);
            break;
         case 402:
            reason = TextDecoder.decode(new byte[]{}, 254);
            break;
         case 403:
            reason = StringDecoder.decodeString(new byte[]{}, 5);
            break;
         case 404:
            reason = TextDecoder.decode(new byte[]{}, 131);
            break;
         case 405:
            reason = TextDecoder.decode(new byte[]{}, 177);
            break;
         case 406:
            reason = StringDecoder.decodeString(new byte[]{}, 201);
            break;
         case 407:
            reason = TextDecoder.decode(new byte[]{}, 63);
            break;
         case 408:
            reason = StringDecoder.decodeString(new byte[]{}, 111);
            break;
         case 409:
            reason = TextDecoder.decode(new byte[]{}, 89);
            break;
         case 410:
            reason = TextDecoder.decode(new byte[]{}, 193);
            break;
         case 411:
            reason = TextDecoder.decode(new byte[]{}, 138);
            break;
         case 412:
            reason = StringDecoder.decodeString(new byte[]{}, 216);
            break;
         case 413:
            reason = StringDecoder.decodeString(new byte[]{}, 194);
            break;
         case 414:
            reason = TextDecoder.decode(new byte[]{}, 223);
            break;
         case 415:
            reason = StringDecoder.decodeString(new byte[]{}, 94);
            break;
         case 416:
            reason = TextDecoder.decode(new byte[]{}, 104);
            break;
         case 417:
            reason = StringDecoder.decodeString(new byte[]{}, 36);
            break;
         case 500:
            reason = StringDecoder.decodeString(new byte[]{}, 106);
            break;
         case 501:
            reason = StringDecoder.decodeString(new byte[]{}, 155);
            break;
         case 502:
            reason = StringDecoder.decodeString(new byte[]{}, 190);
            break;
         case 503:
            reason = StringDecoder.decodeString(new byte[]{}, 141);
            break;
         case 504:
            reason = TextDecoder.decode(new byte[]{}, 131);
            break;
         case 505:
            reason = StringDecoder.decodeString(new byte[]{}, 50);
            break;
         default:
            reason = "";
            break;
      }

      return reason;
   }
}
