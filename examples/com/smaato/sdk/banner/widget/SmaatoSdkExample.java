package com.smaato.sdk.banner.widget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.util.Xml;

import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.ad.*;
import com.smaato.sdk.core.config.*;
import com.smaato.sdk.core.di.*;
import com.smaato.sdk.core.gdpr.*;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.rewarded.repository.*;
import com.smaato.sdk.video.vast.parser.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.lang.reflect.*;
import java.time.Duration;

/** Does the SDK's part around these pieces, on input it makes, and prints what they give. */
@RunWith(RobolectricTestRunner.class)
public class SmaatoSdkExample {
    @Test
    public void run() throws Exception {
        System.out.println("banner keys: " + a.a("pub", "space", BannerAdSize.MEDIUM_RECTANGLE_300x250).getUniqueKeyForType()
                + ", " + a.a("pub", "space", null).getUniqueKeyForType() + ", empty key: " + a.a("", "space", null));

        for (SubjectToGdpr subject : new SubjectToGdpr[]{SubjectToGdpr.CMP_GDPR_DISABLED, SubjectToGdpr.CMP_GDPR_ENABLED}) {
            SomaGdprData data = new SomaGdprUtils().createSomaGdprData(new CmpData(subject, "BOcon", "1".repeat(82), "101"));
            System.out.print("gdpr " + data.getSubjectToGdpr() + ", purposes 101:");
            for (PiiParam p : PiiParam.values()) System.out.print(" " + p + "=" + data.isUsageAllowedFor(p));
            System.out.println();
        }

        Logger logger = (domain, message, args) -> System.out.println("log " + domain + ": " + message);
        Application app = RuntimeEnvironment.getApplication();
        Constructor<ConnectionStatusWatcher> init = ConnectionStatusWatcher.class.getDeclaredConstructor(Logger.class, Application.class);
        init.setAccessible(true);
        long start = SystemClock.uptimeMillis();
        init.newInstance(logger, app).getStatusNotifier().addListener(v ->
                System.out.println("network changed twice, notified once " + (SystemClock.uptimeMillis() - start) + " ms later"));
        ConnectivityManager.NetworkCallback callback =
                shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().iterator().next();
        callback.onLost(null);
        callback.onAvailable(null);
        shadowOf(app.getMainLooper()).idleFor(Duration.ofSeconds(2));

        DiConstructor di = DiConstructor.create(RewardedRepositoryModule.createRegistry(), DiRegistry.of(r -> {
            r.registerSingletonFactory(Logger.class, c -> logger);
            r.registerSingletonFactory(DiConfiguration.Provider.class, c -> ConfigurationRepository::new);
        }));
        Configuration config = di.get("RewardedAdModuleInterface", ConfigurationRepository.class).getConfiguration();
        System.out.println("rewarded configuration: " + config.capacity + ", " + config.state);
        RewardedPresenterCache cache = di.get(RewardedPresenterCache.class);
        AdInteractor interactor = new AdInteractor();
        RewardedAdPresenter presenter = () -> interactor;
        String key = cache.addPresenter(presenter, new RewardedAdTypeStrategy("pub", "space").getUniqueKeyForType());
        System.out.print(key + " cached: " + (cache.getPresenter(key) == presenter) + ", singleton: " + (cache == di.get(RewardedPresenterCache.class)));
        for (AdStateMachine.State state : new AdStateMachine.State[]{AdStateMachine.State.IMPRESSED, AdStateMachine.State.TO_BE_DELETED}) {
            interactor.setState(state);
            System.out.print(", after " + state + ": " + (cache.getPresenter(key) == presenter));
        }
        System.out.println();

        parse(new StaticResourceParser(), "<StaticResource creativeType=\"image/png\">https://cdn/ad.png</StaticResource>");
        parse(new StaticResourceParser(), "<StaticResource creativeType=\"video/ogg\">https://cdn/ad.ogg</StaticResource>");
        parse(new TrackingParser(), "<Tracking event=\"firstQuartile\"><![CDATA[ https://t/q1 ]]></Tracking>");
        parse(new TrackingParser(), "<Tracking event=\"halfway\">https://t/h</Tracking>");
        parse(new UniversalAdIdNodeParser("AdId"), "<AdId id=\"12\">abc</AdId>");
        parse(new UniversalAdIdParser(), "<UniversalAdId>CNPA0484000H</UniversalAdId>");
    }

    private static void parse(Parser<?> parser, String xml) throws Exception {
        XmlPullParser xmlParser = Xml.newPullParser();
        xmlParser.setInput(new StringReader(xml));
        xmlParser.nextTag();
        ParseResult<?> result = parser.parse(new ElementReader(xmlParser));
        String value = result.value == null ? "null" : result.value.getClass().getSimpleName();
        for (Field f : result.value == null ? new Field[0] : result.value.getClass().getFields()) value += " " + f.getName() + "=" + f.get(result.value);
        System.out.println(parser.getClass().getSimpleName() + ": " + value + ", errors " + result.errors);
    }
}
