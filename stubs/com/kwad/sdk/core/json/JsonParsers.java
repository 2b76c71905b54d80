// Stand-in for the ad SDK's parser registry: which parser reads and writes which model class.
package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class JsonParsers {
    private static final Map<String, String> PARSERS = new HashMap<>();
    private static final Map<String, JsonParser2<?>> CACHE = new HashMap<>();

    static {
        PARSERS.put("com.kwad.components.ad.adbit.AdBid", "com.kwad.sdk.core.json.parser.AdBidParser");
        PARSERS.put("com.kwad.components.ad.display.view.config.model.AdViewConfig", "com.kwad.sdk.core.json.parser.AdViewConfigConverter");
        PARSERS.put("com.kwad.components.ad.draw.a.a", "com.kwad.sdk.core.b.a.dw");
        PARSERS.put("com.kwad.components.ad.draw.a.d", "com.kwad.sdk.core.b.a.dx");
        PARSERS.put("com.kwad.components.ad.draw.view.model.DrawViewModel", "com.kwad.sdk.core.json.parser.DrawStatusAdapter");
        PARSERS.put("com.kwad.components.ad.feed.monitor.FeedErrorInfo", "com.kwad.sdk.core.json.parser.FeedErrorInfoJsonParser");
        PARSERS.put("com.kwad.components.ad.feed.monitor.FeedPageInfo", "com.kwad.sdk.core.json.parser.FeedPageInfoJsonParser");
        PARSERS.put("com.kwad.components.ad.feed.monitor.FeedPageInfo$MaterialInfo", "com.kwad.sdk.core.json.parser.FeedPageInfoJsonAdapter");
        PARSERS.put("com.kwad.components.ad.feed.monitor.FeedWebViewInfo", "com.kwad.sdk.core.json.parser.FeedWebViewInfoJsonParser");
        PARSERS.put("com.kwad.components.ad.fullscreen.model.FullscreenExtraInfo", "com.kwad.sdk.core.json.parser.FullscreenExtraParser");
        PARSERS.put("com.kwad.components.ad.interstitial.frequency.FrequencyCounter", "com.kwad.sdk.core.json.parser.InterstitialDisplayInfoJsonParser");
        PARSERS.put("com.kwad.components.ad.interstitial.impression.ImpressionCounter", "com.kwad.sdk.core.json.parser.ImpressionCounterParser");
        PARSERS.put("com.kwad.components.ad.interstitial.info.InterstitialBaseInfo", "com.kwad.sdk.core.json.parser.InterstitialBaseInfoJsonParser");
        PARSERS.put("com.kwad.components.ad.interstitial.info.InterstitialExtraInfo", "com.kwad.sdk.core.json.parser.InterstitialExtraInfoJsonParser");
        PARSERS.put("com.kwad.components.ad.interstitial.report.InterstitialReportInfo", "com.kwad.sdk.core.json.parser.InterstitialReportInfoConverter");
        PARSERS.put("com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo", "com.kwad.sdk.core.json.parser.InterstitialRealTimeInfoJsonParser");
        PARSERS.put("com.kwad.components.ad.nativead.monitor.NativeAdMonitor$NativeReportMsg", "com.kwad.sdk.core.json.parser.NativeReportMsgParser");
        PARSERS.put("com.kwad.components.ad.reward.RewardDialog$RewardDialogInfo", "com.kwad.sdk.core.json.parser.RewardBarInfoParser");
        PARSERS.put("com.kwad.components.ad.reward.check.RewardCheckMonitorInfo", "com.kwad.sdk.core.json.parser.RewardCheckMonitorInfoJsonParser");
        PARSERS.put("com.kwad.components.ad.reward.count.RewardCountInfo", "com.kwad.sdk.core.json.parser.RewardCountInfoJsonParser");
        PARSERS.put("com.kwad.components.ad.reward.extrareward.ExtraRewardJsHandler$ExtraRewardResult", "com.kwad.sdk.core.json.parser.RewardInfoParser");
        PARSERS.put("com.kwad.components.ad.reward.extrareward.RewardCountInfo", "com.kwad.sdk.core.json.parser.RewardCountParser");
        PARSERS.put("com.kwad.components.ad.reward.jsbridge.FlagHandler$FlagInfo", "com.kwad.sdk.core.json.parser.ToggleParamParser");
        PARSERS.put("com.kwad.components.ad.reward.jsbridge.FraudVerifyHandler$FraudVerifyInfo", "com.kwad.sdk.core.json.parser.FraudDataInfoParser2");
        PARSERS.put("com.kwad.components.ad.reward.jsbridge.LaunchPageHandler$LaunchPageInfo", "com.kwad.sdk.core.json.parser.RewardStateJsonConverter");
        PARSERS.put("com.kwad.components.ad.reward.jsbridge.NameBridge$NameInfo", "com.kwad.sdk.core.json.parser.NameJsonParser");
        PARSERS.put("com.kwad.components.ad.reward.jsbridge.StatusBridge$StatusInfo2", "com.kwad.sdk.core.json.parser.RewardStatusParser");
        PARSERS.put("com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo$FraudDataInfo", "com.kwad.sdk.core.json.parser.FraudDataInfoParser");
        PARSERS.put("com.kwad.components.ad.reward.model.RewardInfo", "com.kwad.sdk.core.json.parser.RewardInfoJsonParser");
        PARSERS.put("com.kwad.components.ad.reward.monitor.RewardMonitorInfo", "com.kwad.sdk.core.json.parser.RewardMonitorInfoParser");
        PARSERS.put("com.kwad.components.ad.reward.monitor.RewardWebViewInfo", "com.kwad.sdk.core.json.parser.RewardWebViewInfoParser");
        PARSERS.put("com.kwad.components.ad.reward.timing.RewardTimingInfo", "com.kwad.sdk.core.json.parser.RewardTimingInfoJsonParser");
        PARSERS.put("com.kwad.components.ad.splashscreen.SplashPreloadManager$PreLoadItem", "com.kwad.sdk.core.json.parser.PreLoadItemParser");
        PARSERS.put("com.kwad.components.ad.splashscreen.local.SplashSkipViewModel", "com.kwad.sdk.core.b.a.kj");
        PARSERS.put("com.kwad.components.ad.splashscreen.local.a", "com.kwad.sdk.core.b.a.ke");
        PARSERS.put("com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo", "com.kwad.sdk.core.json.parser.SplashMonitorInfoConverter");
        PARSERS.put("com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo", "com.kwad.sdk.core.json.parser.SplashWebMonitorInfoParser");
        PARSERS.put("com.kwad.components.core.extra.model.CoreExtraInfo", "com.kwad.sdk.core.json.parser.CoreInfoJsonConverter");
        PARSERS.put("com.kwad.components.core.frequency.ShowRecord", "com.kwad.sdk.core.json.parser.CounterInfoJsonParser2");
        PARSERS.put("com.kwad.components.core.page.style.PageStyleInfo", "com.kwad.sdk.core.json.parser.PageStyleParser");
        PARSERS.put("com.kwad.components.core.report.model.ReportConf", "com.kwad.sdk.core.json.parser.ReportConfParser");
        PARSERS.put("com.kwad.components.core.request.model.ImpInfo", "com.kwad.sdk.core.json.parser.ImpInfoJsonParser");
        PARSERS.put("com.kwad.components.core.request.model.StreamRequest$StreamInfo", "com.kwad.sdk.core.json.parser.StreamInfoJsonParser");
        PARSERS.put("com.kwad.components.core.video.model.VideoPlayInfo", "com.kwad.sdk.core.json.parser.VideoPlayInfoParser");
        PARSERS.put("com.kwad.components.core.video.report.model.VideoPlayResult", "com.kwad.sdk.core.json.parser.VideoResultConverter");
        PARSERS.put("com.kwad.components.core.video.report.model.VideoPlayStats", "com.kwad.sdk.core.json.parser.VideoAdInfoConverter");
        PARSERS.put("com.kwad.components.core.webview.bridge.model.JsAppInfo", "com.kwad.sdk.core.json.parser.JsAppInfoJsonParser");
        PARSERS.put("com.kwad.components.core.webview.bridge.model.ProgressStatusInfo", "com.kwad.sdk.core.json.parser.DownloadStatusParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.AppInfoHandler$AppInfoParams", "com.kwad.sdk.core.json.parser.AppInfoParser2");
        PARSERS.put("com.kwad.components.core.webview.jshandler.AppStatusHandler$DownloadStatusParam", "com.kwad.sdk.core.json.parser.DownloadStatusJsonParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.AppStatusHandler$PackageInfoParam", "com.kwad.sdk.core.json.parser.PackageInfoJsonParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.CreativeHandler$CreativeParams", "com.kwad.sdk.core.json.parser.CreativeIdConverter");
        PARSERS.put("com.kwad.components.core.webview.jshandler.CreativeInfoHandler$CreativeInfo", "com.kwad.sdk.core.json.parser.CreativeInfoJsonParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.DataWrapperHandler$WrappedData", "com.kwad.sdk.core.json.parser.DataWrapperParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.DeviceInfoHandler$AppInfoParams", "com.kwad.sdk.core.json.parser.DeviceInfoParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.DownloadHandler$AppInfo", "com.kwad.sdk.core.json.parser.AppInfoParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.DownloadHandler$DownloadProgress", "com.kwad.sdk.core.json.parser.DownloadProgressParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.DownloadStatusHandler$CallbackInfo", "com.kwad.sdk.core.json.parser.WebViewCallbackInfoConverter");
        PARSERS.put("com.kwad.components.core.webview.jshandler.DownloadStatusHandler$DownloadProgressInfo", "com.kwad.sdk.core.json.parser.DownloadProgressInfoConverter");
        PARSERS.put("com.kwad.components.core.webview.jshandler.JsBridgeHandler$JsCallResult", "com.kwad.sdk.core.json.parser.JsCallResultParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.JsBridgeHandler$Params", "com.kwad.sdk.core.json.parser.JsHandlerParamsJsonParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.JsBridgeHandler2$JsCallResult", "com.kwad.sdk.core.json.parser.JsResultParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.JsDataHandler$JsData", "com.kwad.sdk.core.json.parser.JsDataParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.JsParamsHandler$JsHandlerParams", "com.kwad.sdk.core.json.parser.JsHandlerParamsParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.JsValueHandler$JsHandlerParams", "com.kwad.sdk.core.json.parser.JsHandlerParamsParser2");
        PARSERS.put("com.kwad.components.core.webview.jshandler.KeyValueJsHandler$KeyValuePair", "com.kwad.sdk.core.json.parser.KeyValuePairParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.LiveStatusHandler$LiveStatusData", "com.kwad.sdk.core.json.parser.LiveStatusParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.LiveStatusHandler$LiveStatusInfo", "com.kwad.sdk.core.json.parser.LiveStatusParser2");
        PARSERS.put("com.kwad.components.core.webview.jshandler.LoadTypeHandler$LoadTypeData", "com.kwad.sdk.core.json.parser.LoadTypeParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.PackageJsHandler$PackageInfo2", "com.kwad.sdk.core.json.parser.PackageInfoParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.PlayableInfoHandler$JsHandlerPlayableInfo", "com.kwad.sdk.core.json.parser.PlayableInfoJsonParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.ReportDataHandler$ReportData", "com.kwad.sdk.core.json.parser.ReportDataParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.StatusHandler$BridgeStatusInfo", "com.kwad.sdk.core.json.parser.BridgeStatusJsonParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.StatusHandler$JsStatus", "com.kwad.sdk.core.json.parser.JsStatusParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.StatusHandler$Status", "com.kwad.sdk.core.json.parser.StatusHandlerJsonParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.ValueHandler$MultiValueData", "com.kwad.sdk.core.json.parser.MultiValueParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.ValueHandler$TextData", "com.kwad.sdk.core.json.parser.TextDataParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.ViewCountHandler$ViewCountInfo", "com.kwad.sdk.core.json.parser.ViewCountParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.VisibilityHandler$VisibilityParams", "com.kwad.sdk.core.json.parser.VisibilityParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener$AdLiveMessageInfoList", "com.kwad.sdk.core.json.parser.LiveMessageListJsonParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener$AdLiveMessageInfoList$AdLiveMessageItemInfo", "com.kwad.sdk.core.json.parser.LiveMessageItemJsonParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener$AdLiveItemShopInfo", "com.kwad.sdk.core.json.parser.AdLiveShopInfoJsonParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler$VideoPosition", "com.kwad.sdk.core.json.parser.VideoPositionAdapter");
        PARSERS.put("com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler$VideoPosition$KSAdJSCornerModel", "com.kwad.sdk.core.json.parser.CornerModelParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.WebViewParamHandler$WebViewParam", "com.kwad.sdk.core.json.parser.WebViewParamParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.a.a$a_2", "com.kwad.sdk.core.json.parser.JsHandlerParamsJsonCodec");
        PARSERS.put("com.kwad.components.core.webview.jshandler.a.e$a", "com.kwad.sdk.core.json.parser.JsHandlerArgsParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.common.ToastJsHandler$ToastParams", "com.kwad.sdk.core.json.parser.TextParamParser");
        PARSERS.put("com.kwad.components.core.webview.jshandler.counter.CounterParams", "com.kwad.sdk.core.json.parser.CounterParamsJson");
        PARSERS.put("com.kwad.components.core.webview.jshandler.message.JsMessage", "com.kwad.sdk.core.json.parser.JsMessageJsonAdapter");
        PARSERS.put("com.kwad.components.core.webview.jshandler.packagename.PackageNameParams", "com.kwad.sdk.core.json.parser.PackageNameParamsJson");
        PARSERS.put("com.kwad.components.core.webview.model.WebViewParams", "com.kwad.sdk.core.json.parser.WebViewParamsJsonConverter");
        PARSERS.put("com.kwad.components.core.webview.model.WebViewState", "com.kwad.sdk.core.json.parser.WebViewStateJsonConverter");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.bridge.ToggleStateHandler$ToggleState", "com.kwad.sdk.core.json.parser.ToggleStateJsonParser");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.data.TachikomaInfo", "com.kwad.sdk.core.json.parser.TachikomaInfoParser");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.handler.TkResultHandler$Response2", "com.kwad.sdk.core.b.a.ki");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.handler.VisibilityHandler$VisibilityParams", "com.kwad.sdk.core.json.parser.CounterInfoJsonParser");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.DefaultIntConf", "com.kwad.sdk.core.json.parser.DefaultIntParser");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.RewardTimeData", "com.kwad.sdk.core.json.parser.RewardTimeParser");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.SceneCodeModel", "com.kwad.sdk.core.json.parser.SceneCodeJsonParser");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.TachikomaActionParams", "com.kwad.sdk.core.json.parser.ActionParamParser");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.TachikomaConfigInfo", "com.kwad.sdk.core.json.parser.TachikomaConfigParser");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.TachikomaDataInfo", "com.kwad.sdk.core.json.parser.TachikomaDataInfoConverter");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.TachikomaInfo", "com.kwad.sdk.core.json.parser.TachikomaInfoJsonParser,com.kwad.sdk.core.json.parser.TachikomaInfoParser2");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.TachikomaMessageModel", "com.kwad.sdk.core.json.parser.MessageJsonConverter");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.TachikomaPageInfo", "com.kwad.sdk.core.json.parser.TachikomaPageJsonConverter");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.TachikomaPageParams", "com.kwad.sdk.core.json.parser.TachikomaPageParamsParser");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.TachikomaParams", "com.kwad.sdk.core.json.parser.IntParamParser");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.TachikomaState", "com.kwad.sdk.core.json.parser.TachikomaStateJsonAdapter");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.TachikomaStateModel", "com.kwad.sdk.core.json.parser.TachikomaStateJsonConverter");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.TachikomaSwitchInfo", "com.kwad.sdk.core.json.parser.SwitchInfoJsonParser");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.TachikomaTemplateModel", "com.kwad.sdk.core.json.parser.TemplateJsonConverter");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.TachikomaTextInfo", "com.kwad.sdk.core.json.parser.TachikomaTextParser");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.TachikomaViewInfo", "com.kwad.sdk.core.json.parser.TachikomaSizeJsonCodec");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.TachikomaViewState", "com.kwad.sdk.core.json.parser.TachikomaStateAdapter");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.TkResult", "com.kwad.sdk.core.json.parser.TachikomaErrorConverter");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.ViewStateModel", "com.kwad.sdk.core.json.parser.ViewStateJsonParser");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.VisibilityModel", "com.kwad.sdk.core.json.parser.VisibilityJsonParser");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.WebViewWidthConf", "com.kwad.sdk.core.json.parser.WebViewWidthParser");
        PARSERS.put("com.kwad.components.core.webview.tachikoma.model.v", "com.kwad.sdk.core.b.a.kh");
        PARSERS.put("com.kwad.sdk.activate.data.model.AdActivateInfo", "com.kwad.sdk.core.json.parser.AdActivateInfoJsonParser");
        PARSERS.put("com.kwad.sdk.binding.AdTemplateInfo", "com.kwad.sdk.core.json.parser.AdTemplateInfoParser");
        PARSERS.put("com.kwad.sdk.binding.BindingNode", "com.kwad.sdk.core.json.parser.AdInfoParser");
        PARSERS.put("com.kwad.sdk.binding.BindingNode$FieldBinding", "com.kwad.sdk.core.json.parser.ElementInfoParser");
        PARSERS.put("com.kwad.sdk.binding.BindingNode$MethodBinding", "com.kwad.sdk.core.json.parser.NamedItemListParser2");
        PARSERS.put("com.kwad.sdk.commercial.action.CommercialEventInfo", "com.kwad.sdk.core.json.parser.CommercialEventParser2,com.kwad.sdk.core.json.parser.CommercialInfoJsonParser");
        PARSERS.put("com.kwad.sdk.commercial.event.CommercialDownload", "com.kwad.sdk.core.json.parser.CommercialDownloadParser");
        PARSERS.put("com.kwad.sdk.commercial.exception.CommercialExtraInfo", "com.kwad.sdk.core.json.parser.CommercialExtraParser");
        PARSERS.put("com.kwad.sdk.commercial.exception.CommercialStatInfo", "com.kwad.sdk.core.json.parser.CommercialStatParser");
        PARSERS.put("com.kwad.sdk.commercial.filter.CommercialEvent", "com.kwad.sdk.core.json.parser.CommercialEventParser");
        PARSERS.put("com.kwad.sdk.commercial.filter.TrackingReporter$FilterConfig", "com.kwad.sdk.core.json.parser.CommercialEventInfoConverter");
        PARSERS.put("com.kwad.sdk.commercial.location.AdCommercialInfo", "com.kwad.sdk.core.json.parser.CommercialInfoJsonParser");
        PARSERS.put("com.kwad.sdk.commercial.log.CommercialReportModel", "com.kwad.sdk.core.json.parser.CommercialReportJsonParser");
        PARSERS.put("com.kwad.sdk.commercial.model.CommercialInfo", "com.kwad.sdk.core.json.parser.CommercialInfoParser");
        PARSERS.put("com.kwad.sdk.commercial.model.HybridLoadMsg", "com.kwad.sdk.core.json.parser.HybridLoadMsgJson");
        PARSERS.put("com.kwad.sdk.commercial.model.SDKInitMsg", "com.kwad.sdk.core.json.parser.SdkInitMsgParser");
        PARSERS.put("com.kwad.sdk.commercial.model.WebCloseStatus", "com.kwad.sdk.core.json.parser.WebCloseStatusParser");
        PARSERS.put("com.kwad.sdk.commercial.model.WebViewCommercialMsg", "com.kwad.sdk.core.json.parser.WebViewCommercialMsgParser");
        PARSERS.put("com.kwad.sdk.commercial.model.WebViewLoadMsg", "com.kwad.sdk.core.json.parser.WebViewLoadMsgParser");
        PARSERS.put("com.kwad.sdk.commercial.report.EventBuilder", "com.kwad.sdk.core.json.parser.CommercialStatusParser");
        PARSERS.put("com.kwad.sdk.commercial.smallApp.SmallAppCommercialInfo", "com.kwad.sdk.core.json.parser.SmallAppCommercialInfoParser");
        PARSERS.put("com.kwad.sdk.commercial.template.TemplateTypeEventBuilder", "com.kwad.sdk.core.json.parser.CommercialEventInfoParser");
        PARSERS.put("com.kwad.sdk.contentalliance.coupon.model.ActivityInfo", "com.kwad.sdk.core.json.parser.ActivityInfoParser");
        PARSERS.put("com.kwad.sdk.context.ConfigManager$FilterConfig", "com.kwad.sdk.core.json.parser.AdSceneListParser");
        PARSERS.put("com.kwad.sdk.context.ConfigManager$FilterConfig$MethodRule", "com.kwad.sdk.core.json.parser.AdInfoParser2");
        PARSERS.put("com.kwad.sdk.core.adlog.AdLogInfo$AdLogInfoDetail", "com.kwad.sdk.core.json.parser.AdLogInfoJsonCodec");
        PARSERS.put("com.kwad.sdk.core.adlog.AdLogReporter$ResponseStatus", "com.kwad.sdk.core.json.parser.ResponseStatusParser");
        PARSERS.put("com.kwad.sdk.core.adlog.builder.AdLogParams", "com.kwad.sdk.core.json.parser.AdLogInfoConverter");
        PARSERS.put("com.kwad.sdk.core.adlog.queue.AdLogConfig", "com.kwad.sdk.core.json.parser.AdLogConfigJsonParser");
        PARSERS.put("com.kwad.sdk.core.adlog.report.AdLogDetailInfo", "com.kwad.sdk.core.json.parser.AdLogDetailInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.adlog.report.AdLogReportInfo", "com.kwad.sdk.core.json.parser.AdLogReportInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.config.SdkConfig", "com.kwad.sdk.core.json.parser.ConfigJsonParser");
        PARSERS.put("com.kwad.sdk.core.config.item.ArrayConfigItem$ConfigPair", "com.kwad.sdk.core.json.parser.ConfigPairJsonParser");
        PARSERS.put("com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem$InstallActivateReminderConfig", "com.kwad.sdk.core.json.parser.InstallActivateReminderJsonParser");
        PARSERS.put("com.kwad.sdk.core.config.item.ProxyConfigItem$ConfigItemValue", "com.kwad.sdk.core.json.parser.ConfigItemJson");
        PARSERS.put("com.kwad.sdk.core.download.DownloadParams", "com.kwad.sdk.core.json.parser.DownloadParamsJson");
        PARSERS.put("com.kwad.sdk.core.imageloader.ImageLoaderInfo", "com.kwad.sdk.core.json.parser.ImageLoaderInfoJson");
        PARSERS.put("com.kwad.sdk.core.lists.model.StringListInfo", "com.kwad.sdk.core.json.parser.StringListInfoParser");
        PARSERS.put("com.kwad.sdk.core.network.NetworkReportInfo", "com.kwad.sdk.core.json.parser.NetworkRequestInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.network.NetworkStatInfo", "com.kwad.sdk.core.json.parser.NetworkStatInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.report.ReportAction", "com.kwad.sdk.core.json.parser.ReportActionJsonConverter");
        PARSERS.put("com.kwad.sdk.core.report.ReportAction$ReportActionDetail", "com.kwad.sdk.core.json.parser.ReportCountJsonCodec");
        PARSERS.put("com.kwad.sdk.core.report.ReportHitInfo", "com.kwad.sdk.core.json.parser.ReportHitJsonCodec");
        PARSERS.put("com.kwad.sdk.core.report.ReportInfo", "com.kwad.sdk.core.json.parser.ReportInfoParser");
        PARSERS.put("com.kwad.sdk.core.request.model.RequestInfo", "com.kwad.sdk.core.json.parser.RequestInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.request.model.RequestInfo2", "com.kwad.sdk.core.json.parser.RequestInfoJsonParser2");
        PARSERS.put("com.kwad.sdk.core.request.model.RequestItem", "com.kwad.sdk.core.json.parser.AdRequestParser");
        PARSERS.put("com.kwad.sdk.core.request.model.StatusInfo", "com.kwad.sdk.core.json.parser.StatusInfoParser");
        PARSERS.put("com.kwad.sdk.core.request.model.StatusInfo$NativeAdRequestInfo", "com.kwad.sdk.core.json.parser.NativeAdRequestInfoParser");
        PARSERS.put("com.kwad.sdk.core.request.model.StatusInfo$NativeAdStyleControl", "com.kwad.sdk.core.json.parser.NativeAdStyleControlParser");
        PARSERS.put("com.kwad.sdk.core.request.model.StatusInfo$SplashAdInfo", "com.kwad.sdk.core.json.parser.SplashAdInfoParser");
        PARSERS.put("com.kwad.sdk.core.request.model.StatusInfo$SplashStyleControl", "com.kwad.sdk.core.b.a.kl");
        PARSERS.put("com.kwad.sdk.core.request.model.ThirdPartyUserInfo", "com.kwad.sdk.core.json.parser.ThirdPartyUserInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.ABParams", "com.kwad.sdk.core.json.parser.ABParamsJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdBaseInfo", "com.kwad.sdk.core.json.parser.AdBaseInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdGlobalConfigInfo", "com.kwad.sdk.core.json.parser.AdGlobalConfigInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdGlobalConfigInfo$CycleAggregationInfo", "com.kwad.sdk.core.json.parser.AdGlobalConfigCycleAggregationParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdGlobalConfigInfo$NeoScanAggregationSceneInfo", "com.kwad.sdk.core.json.parser.NeoScanAggregationSceneInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo", "com.kwad.sdk.core.json.parser.AdInfoParser3");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$AdAggregateInfo", "com.kwad.sdk.core.json.parser.AggregateInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$AdBannerInfo", "com.kwad.sdk.core.json.parser.AdBannerInfoJsonConverter");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$AdBaseInfo", "com.kwad.sdk.core.json.parser.AdBaseInfoConverter");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$AdConversionInfo", "com.kwad.sdk.core.json.parser.AdConversionInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$AdConversionInfo$DeeplinkItemInfo", "com.kwad.sdk.core.json.parser.DeeplinkItemInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$AdDrawInfo", "com.kwad.sdk.core.json.parser.AdDrawInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$AdFeedInfo", "com.kwad.sdk.core.json.parser.AdFeedInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$AdInsertScreenInfo", "com.kwad.sdk.core.json.parser.InsertScreenInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$AdLiveTypeInfo", "com.kwad.sdk.core.json.parser.AdLiveTypeJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$AdMaterialInfo", "com.kwad.sdk.core.json.parser.AdMaterialJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$AdMaterialInfo$MaterialFeature", "com.kwad.sdk.core.json.parser.MaterialFeatureParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$AdPreloadInfo", "com.kwad.sdk.core.json.parser.AdPreloadInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$AdRewardInfo", "com.kwad.sdk.core.json.parser.AdRewardInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$AdShowVideoH5Info", "com.kwad.sdk.core.json.parser.AdShowVideoH5InfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$AdSplashInfo", "com.kwad.sdk.core.json.parser.AdSplashInfoConverter");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$AdStyleConfInfo", "com.kwad.sdk.core.json.parser.AdStyleConfJsonConverter");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$AdTrackInfo", "com.kwad.sdk.core.json.parser.AdTrackInfoJsonConverter");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$AdvertiserInfo", "com.kwad.sdk.core.json.parser.AdvertiserInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$CallBackStrategyInfo", "com.kwad.sdk.core.json.parser.CallBackStrategyJsonCodec");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$ComplianceInfo", "com.kwad.sdk.core.json.parser.ComplianceInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$CutRuleInfo", "com.kwad.sdk.core.json.parser.CutRuleInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$DownloadSafeInfo", "com.kwad.sdk.core.json.parser.DownloadSafeInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$FullScreenVideoInfo", "com.kwad.sdk.core.json.parser.FullScreenVideoInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$H5Config", "com.kwad.sdk.core.json.parser.H5ConfigConverter");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$MaterialSize", "com.kwad.sdk.core.json.parser.MaterialSizeJsonAdapter");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$NativeAdInfo", "com.kwad.sdk.core.json.parser.NativeAdInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$NativeAdShakeInfo", "com.kwad.sdk.core.json.parser.NativeAdShakeInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$PlayableStyleInfo", "com.kwad.sdk.core.json.parser.PlayableStyleInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$RewardFraudVerifyInfo", "com.kwad.sdk.core.json.parser.RewardFraudVerifyInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$SmallAppJumpInfo", "com.kwad.sdk.core.json.parser.SmallAppJumpInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$UnDownloadConf", "com.kwad.sdk.core.json.parser.UnDownloadConfConverter");
        PARSERS.put("com.kwad.sdk.core.response.model.AdInfo$UnDownloadRegionConf", "com.kwad.sdk.core.json.parser.UnDownloadRegionConfParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo", "com.kwad.sdk.core.json.parser.AdMatrixInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$ActionBarInfoNew", "com.kwad.sdk.core.json.parser.ActionBarInfoParser2");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$ActivityMiddlePageInfo", "com.kwad.sdk.core.json.parser.ActivityMiddlePageInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$AdDataV2", "com.kwad.sdk.core.json.parser.AdMatrixInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$AdInteractionInfo", "com.kwad.sdk.core.json.parser.InteractionInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$AggregationCardInfo", "com.kwad.sdk.core.json.parser.AggregationCardInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$BaseMatrixTemplate", "com.kwad.sdk.core.json.parser.BaseMatrixTemplateParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$BottomBannerInfo", "com.kwad.sdk.core.json.parser.BottomBannerInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$ComponentParam", "com.kwad.sdk.core.json.parser.ComponentParamParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$ComponentTemplateInfo", "com.kwad.sdk.core.json.parser.ComponentTemplateInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$CycleAggregateInfo", "com.kwad.sdk.core.json.parser.AdMatrixCycleAggregateParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$DownloadTexts", "com.kwad.sdk.core.json.parser.DownloadTextsParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$DynamicAdStyleInfo", "com.kwad.sdk.core.b.a.dy");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$EndCardInfo", "com.kwad.sdk.core.b.a.dz");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$FeedInfo", "com.kwad.sdk.core.json.parser.FeedInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$FullScreenInfo", "com.kwad.sdk.core.json.parser.FullScreenInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$InstalledActivateInfo", "com.kwad.sdk.core.json.parser.InstalledActivateInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$InterstitialCardInfo", "com.kwad.sdk.core.json.parser.InterstitialCardInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$MatrixTag", "com.kwad.sdk.core.json.parser.MatrixTagJsonAdapter");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$MatrixTemplate", "com.kwad.sdk.core.json.parser.MatrixTemplateJsonAdapter");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$MerchantLiveReservationInfo", "com.kwad.sdk.core.json.parser.MerchantLiveReservationJsonAdapter");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$MerchantLiveReservationInfo$LiveReservationPlayEndInfo", "com.kwad.sdk.core.json.parser.LiveReservationParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$NativeMatrixAdInfo", "com.kwad.sdk.core.json.parser.NativeMatrixAdInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$NeoVideoInfo", "com.kwad.sdk.core.json.parser.NeoVideoInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$PreLandingPageTKInfo", "com.kwad.sdk.core.json.parser.PreLandingPageTKInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$RewardVideoInteractInfo", "com.kwad.sdk.core.json.parser.RewardVideoInteractInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$RewardVideoTaskInfo", "com.kwad.sdk.core.json.parser.RewardVideoTaskInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$RewardWebTaskCloseInfo", "com.kwad.sdk.core.json.parser.RewardWebTaskCloseInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$RotateDegreeInfo", "com.kwad.sdk.core.json.parser.RotateDegreeInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$RotateInfo", "com.kwad.sdk.core.json.parser.RotateInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$ShakeInfo", "com.kwad.sdk.core.json.parser.ShakeInfoJsonConverter");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$SlideInfo", "com.kwad.sdk.core.json.parser.SlideInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$SplashActionBarInfo", "com.kwad.sdk.core.json.parser.SplashActionBarInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$SplashEndCardTKInfo", "com.kwad.sdk.core.b.a.kb");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$SplashInfo", "com.kwad.sdk.core.b.a.kd");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$SplashPlayCardTKInfo", "com.kwad.sdk.core.b.a.kg");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$SplashSlideInfo", "com.kwad.sdk.core.b.a.kk");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$StyleComponentInfo", "com.kwad.sdk.core.json.parser.StyleComponentInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$StyleInfo", "com.kwad.sdk.core.json.parser.StyleInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$Styles", "com.kwad.sdk.core.json.parser.StylesParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdMatrixInfo$TemplateData", "com.kwad.sdk.core.json.parser.TemplateDataConverter");
        PARSERS.put("com.kwad.sdk.core.response.model.AdProductInfo", "com.kwad.sdk.core.json.parser.AdProductInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdProductInfo$SpikeInfo", "com.kwad.sdk.core.json.parser.SpikeInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdStatusInfo", "com.kwad.sdk.core.json.parser.AdStatusInfoConverter");
        PARSERS.put("com.kwad.sdk.core.response.model.AdStyleInfo", "com.kwad.sdk.core.json.parser.AdStyleInfoJsonConverter");
        PARSERS.put("com.kwad.sdk.core.response.model.AdStyleInfo$AdBrowseInfo", "com.kwad.sdk.core.json.parser.AdBrowseInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdStyleInfo$ExposeTagInfo", "com.kwad.sdk.core.json.parser.ExposeTagInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdStyleInfo$ExtraDisplayInfo", "com.kwad.sdk.core.json.parser.ExtraDisplayInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdStyleInfo$FeedAdInfo", "com.kwad.sdk.core.json.parser.FeedAdInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayDetailInfo", "com.kwad.sdk.core.json.parser.PlayDetailInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayDetailInfo$ActionBarInfo", "com.kwad.sdk.core.json.parser.ActionBarInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayDetailInfo$DetailCommonInfo", "com.kwad.sdk.core.json.parser.PlayDetailCommonInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayDetailInfo$DetailTopToolBarInfo", "com.kwad.sdk.core.json.parser.PlayDetailTopToolBarInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayDetailInfo$DetailWebCardInfo", "com.kwad.sdk.core.json.parser.DetailWebCardInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayDetailInfo$DrawAdInfo", "com.kwad.sdk.core.json.parser.DrawAdInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayDetailInfo$PatchAdInfo", "com.kwad.sdk.core.json.parser.PatchAdInfoConverter");
        PARSERS.put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayDetailInfo$PatchEcInfo", "com.kwad.sdk.core.json.parser.PatchEcInfoConverter");
        PARSERS.put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayDetailInfo$WidgetAdInfo", "com.kwad.sdk.core.json.parser.WidgetAdInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayEndInfo", "com.kwad.sdk.core.json.parser.PlayEndInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayEndInfo$AdWebCardInfo", "com.kwad.sdk.core.json.parser.AdWebCardInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.AdStyleInfo$PlayEndInfo$EndTopToolBarInfo", "com.kwad.sdk.core.b.a.ea");
        PARSERS.put("com.kwad.sdk.core.response.model.AdTemplate", "com.kwad.sdk.core.json.parser.AdTemplateJsonConverter2");
        PARSERS.put("com.kwad.sdk.core.response.model.AdVideoPreCacheConfig", "com.kwad.sdk.core.json.parser.AdVideoPreCacheConfigParser");
        PARSERS.put("com.kwad.sdk.core.response.model.CouponInfo", "com.kwad.sdk.core.json.parser.CouponInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.FeedSlideConf", "com.kwad.sdk.core.json.parser.FeedSlideConfJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.HttpDnsInfo", "com.kwad.sdk.core.json.parser.HttpDnsInfoJson");
        PARSERS.put("com.kwad.sdk.core.response.model.HttpDnsInfo$IpInfo", "com.kwad.sdk.core.json.parser.HttpDnsIpInfoConverter");
        PARSERS.put("com.kwad.sdk.core.response.model.PageInfo", "com.kwad.sdk.core.json.parser.PageInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.PhotoInfo", "com.kwad.sdk.core.json.parser.PhotoInfoJsonParser2");
        PARSERS.put("com.kwad.sdk.core.response.model.PhotoInfo$BaseInfo", "com.kwad.sdk.core.json.parser.PhotoInfoJsonParser");
        PARSERS.put("com.kwad.sdk.core.response.model.PhotoInfo$VideoInfo", "com.kwad.sdk.core.json.parser.VideoInfoConverter");
        PARSERS.put("com.kwad.sdk.core.response.model.SdkConfigData$CouponActiveConfig", "com.kwad.sdk.core.json.parser.CouponActiveConfigParser");
        PARSERS.put("com.kwad.sdk.core.response.model.SdkConfigData$TemplateConfigMap", "com.kwad.sdk.core.json.parser.TemplateConfigMapParser");
        PARSERS.put("com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo", "com.kwad.sdk.core.json.parser.LiveShopItemInfoParser");
        PARSERS.put("com.kwad.sdk.core.response.model.TemplateConfig", "com.kwad.sdk.core.json.parser.TemplateConfigParser");
        PARSERS.put("com.kwad.sdk.core.response.model.VideoPlayerStatus", "com.kwad.sdk.core.json.parser.VideoPlayerStatusAdapter");
        PARSERS.put("com.kwad.sdk.core.scene.URLPackage", "com.kwad.sdk.core.json.parser.UrlPackageConverter");
        PARSERS.put("com.kwad.sdk.core.threads.ThreadPoolConfig", "com.kwad.sdk.core.json.parser.ThreadConfigConverter");
        PARSERS.put("com.kwad.sdk.core.threads.ThreadTaskConfig", "com.kwad.sdk.core.json.parser.ThreadTaskConfigConverter");
        PARSERS.put("com.kwad.sdk.core.track.AdTrackLog", "com.kwad.sdk.core.json.parser.AdTrackLogParser");
        PARSERS.put("com.kwad.sdk.core.webview.cache.model.ResourceEntry", "com.kwad.sdk.core.json.parser.WebResponseParser");
        PARSERS.put("com.kwad.sdk.core.webview.cache.model.WebResponseHeaders", "com.kwad.sdk.core.json.parser.WebViewParamsJson");
        PARSERS.put("com.kwad.sdk.core.webview.d.b.a", "com.kwad.sdk.core.b.a.e");
        PARSERS.put("com.kwad.sdk.core.webview.handlers.DeviceInfoHandler$DeviceInfo", "com.kwad.sdk.core.json.parser.ClientInfoParser");
        PARSERS.put("com.kwad.sdk.core.webview.handlers.RequestHandler$WebRequest", "com.kwad.sdk.core.json.parser.WebViewRequestJsonParser");
        PARSERS.put("com.kwad.sdk.core.webview.models.AdTemplateResponse", "com.kwad.sdk.core.json.parser.AdTemplateResponseParser");
        PARSERS.put("com.kwad.sdk.core.webview.models.TemplateDetail", "com.kwad.sdk.core.json.parser.AdTemplateJsonConverter");
        PARSERS.put("com.kwad.sdk.core.webview.models.WebViewDataInfo", "com.kwad.sdk.core.json.parser.WebViewDataParser");
        PARSERS.put("com.kwad.sdk.core.webview.models.WebViewRect", "com.kwad.sdk.core.json.parser.WebViewRectJsonCodec");
        PARSERS.put("com.kwad.sdk.crash.CrashInfo", "com.kwad.sdk.core.json.parser.CrashInfoParser");
        PARSERS.put("com.kwad.sdk.crash.message.BackTraceElement", "com.kwad.sdk.core.json.parser.BackTraceElementJsonParser");
        PARSERS.put("com.kwad.sdk.crash.message.Backtrace", "com.kwad.sdk.core.json.parser.BacktraceJsonParser");
        PARSERS.put("com.kwad.sdk.crash.message.JavaBackTraceElement", "com.kwad.sdk.core.json.parser.JavaBackTraceElementConverter");
        PARSERS.put("com.kwad.sdk.crash.message.NativeBackTraceElement", "com.kwad.sdk.core.json.parser.NativeBackTraceElementParser");
        PARSERS.put("com.kwad.sdk.crash.model.CrashInfo", "com.kwad.sdk.core.json.parser.CrashInfoParser2");
        PARSERS.put("com.kwad.sdk.crash.model.message.AnrReason", "com.kwad.sdk.core.json.parser.AnrReasonParser");
        PARSERS.put("com.kwad.sdk.crash.online.monitor.block.BlockEvent", "com.kwad.sdk.core.json.parser.BlockEventParser");
        PARSERS.put("com.kwad.sdk.crash.online.monitor.block.BlockEvent$BlockEventInfo", "com.kwad.sdk.core.json.parser.BlockEventInfoConverter");
        PARSERS.put("com.kwad.sdk.crash.online.monitor.block.BlockInfo", "com.kwad.sdk.core.json.parser.BlockInfoParser");
        PARSERS.put("com.kwad.sdk.crash.online.monitor.config.CrashConfig", "com.kwad.sdk.core.json.parser.CrashMonitorJsonAdapter");
        PARSERS.put("com.kwad.sdk.crash.online.monitor.config.MonitorConfig", "com.kwad.sdk.core.json.parser.MonitorInfoParser");
        PARSERS.put("com.kwad.sdk.crash.online.monitor.config.MonitorItem", "com.kwad.sdk.core.json.parser.MonitorInfoParser2");
        PARSERS.put("com.kwad.sdk.download.info.AdSceneInfo", "com.kwad.sdk.core.json.parser.AdSceneJsonConverter");
        PARSERS.put("com.kwad.sdk.download.info.ApkInfo", "com.kwad.sdk.core.json.parser.AppPackageJsonConverter");
        PARSERS.put("com.kwad.sdk.internal.api.AdLabelImpl", "com.kwad.sdk.core.json.parser.AdLabelJsonParser");
        PARSERS.put("com.kwad.sdk.internal.api.NativeAdExtraDataImpl", "com.kwad.sdk.core.json.parser.NativeAdExtraDataJsonAdapter");
        PARSERS.put("com.kwad.sdk.internal.api.SceneImpl", "com.kwad.sdk.core.json.parser.SceneJsonConverter");
        PARSERS.put("com.kwad.sdk.internal.api.SplashExtraDataImpl", "com.kwad.sdk.core.b.a.kc");
        PARSERS.put("com.kwad.sdk.kgeo.KGeoInfo", "com.kwad.sdk.core.json.parser.KGeoInfoParser");
        PARSERS.put("com.kwad.sdk.monitor.MonitorStatsInfo", "com.kwad.sdk.core.json.parser.MonitorStatsJsonParser");
        PARSERS.put("com.kwad.sdk.report.model.AdReportInfo", "com.kwad.sdk.core.json.parser.AdReportInfoParser");
        PARSERS.put("com.kwad.sdk.report.payload.AdExtraInfo", "com.kwad.sdk.core.json.parser.AdExtraInfoParser");
        PARSERS.put("com.kwad.sdk.report.payload.NamedItem", "com.kwad.sdk.core.json.parser.NamedItemParser");
        PARSERS.put("com.kwad.sdk.report.payload.NamedItemList", "com.kwad.sdk.core.json.parser.NamedItemListParser");
        PARSERS.put("com.kwad.sdk.report.payload.PlaySegmentItem", "com.kwad.sdk.core.json.parser.KeyValueParser");
        PARSERS.put("com.kwad.sdk.report.payload.ReportPayload", "com.kwad.sdk.core.json.parser.PlaySegmentJsonParser");
        PARSERS.put("com.kwad.sdk.report2.SdkVersionReporter$ReportConfig", "com.kwad.sdk.core.json.parser.ConfigInfoParser");
        PARSERS.put("com.kwad.sdk.report2.SdkVersionReporter$SdkVersionInfo", "com.kwad.sdk.core.json.parser.SdkVersionInfoParser");
        PARSERS.put("com.kwad.sdk.resourceCache.model.WarmUpReportMessage", "com.kwad.sdk.core.json.parser.WarmUpReportMessageParser");
        PARSERS.put("com.kwad.sdk.utils.stats.PlayStatInfo", "com.kwad.sdk.core.json.parser.PlayStatParser");
    }

    private JsonParsers() {
    }

    /**
     * The parser of a model class, or of its nearest super class that has one; null when none has. A model that
     * several parsers read (each its own fields) names them all, comma-separated, and gets them joined.
     */
    @SuppressWarnings("unchecked")
    public static synchronized JsonParser2<?> of(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            String name = PARSERS.get(c.getName());
            if (name == null) {
                continue;
            }
            JsonParser2<?> parser = CACHE.get(name);
            if (parser == null) {
                String[] names = name.split(",");
                JsonParser2<JsonModel>[] parts = new JsonParser2[names.length];
                try {
                    for (int i = 0; i < names.length; i++) {
                        Object found = Class.forName(names[i]).getDeclaredConstructor().newInstance();
                        parts[i] = found instanceof d_2 ? new ShortNamed((d_2<b_2>) found) : (JsonParser2<JsonModel>) found;
                    }
                } catch (ReflectiveOperationException e) {
                    return null;
                }
                parser = parts.length == 1 ? parts[0] : new Joined(parts);
                CACHE.put(name, parser);
            }
            return parser;
        }
        return null;
    }

    /** Several parsers of one model: each reads its fields, and each adds its fields to the same JSON. */
    private static final class Joined implements JsonParser2<JsonModel> {
        private final JsonParser2<JsonModel>[] parts;

        Joined(JsonParser2<JsonModel>[] parts) {
            this.parts = parts;
        }

        @Override
        public void parseJson(JsonModel model, JSONObject json) {
            for (JsonParser2<JsonModel> part : parts) {
                part.parseJson(model, json);
            }
        }

        @Override
        public JSONObject toJson(JsonModel model, JSONObject json) {
            for (JsonParser2<JsonModel> part : parts) {
                json = part.toJson(model, json);
            }
            return json;
        }
    }

    /** A parser of the short-named contract, seen through JsonParser2. */
    private static final class ShortNamed implements JsonParser2<JsonModel> {
        private final d_2<b_2> parser;

        ShortNamed(d_2<b_2> parser) {
            this.parser = parser;
        }

        @Override
        public void parseJson(JsonModel model, JSONObject json) {
            parser.a((b_2) model, json);
        }

        @Override
        public JSONObject toJson(JsonModel model, JSONObject json) {
            return parser.b((b_2) model, json);
        }
    }
}
