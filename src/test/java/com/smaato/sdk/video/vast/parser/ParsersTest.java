/*
 * Checks four VAST element parsers against small XML snippets. Each snippet goes through a helper
 * that places a pull parser on the root start tag and wraps it in an ElementReader before parsing.
 * The first test expects attributes and text to land in the built model. The second expects
 * unreadable attributes or children to show up as ParseErrors named after the part, in the order
 * the result lists them, and expects a model that cannot be built to come back as null.
 * Robolectric supplies Android's Xml pull parser off device.
 */
package com.smaato.sdk.video.vast.parser;

import static org.junit.Assert.*;

import android.util.Xml;

import com.smaato.sdk.video.vast.model.AdId;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.TrackingEvent;
import com.smaato.sdk.video.vast.model.UniversalAdId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

@RunWith(RobolectricTestRunner.class)
public class ParsersTest {
    private static <T> ParseResult<T> parse(Parser<T> parser, String xml) throws Exception {
        XmlPullParser xmlParser = Xml.newPullParser();
        xmlParser.setInput(new StringReader(xml));
        // nextTag moves past START_DOCUMENT to the root start tag, which is where the parsers
        // expect the reader to begin.
        xmlParser.nextTag();
        return parser.parse(new ElementReader(xmlParser));
    }

    private static String names(ParseResult<?> result) {
        StringBuilder names = new StringBuilder();
        // Joins error names in list order. Trimming drops the trailing space, so a result with no
        // errors gives an empty string.
        for (ParseError error : result.errors) names.append(error.name).append(' ');
        return names.toString().trim();
    }

    @Test
    public void parsersReadAttributesAndText() throws Exception {
        StaticResource resource = parse(new StaticResourceParser(),
                "<StaticResource creativeType=\"image/png\"><![CDATA[ https://a/b.png ]]></StaticResource>").value;
        assertEquals(StaticResource.CreativeType.PNG, resource.creativeType);
        // The CDATA contains spaces around the address but the expected uri has none, so the
        // parser must trim the text.
        assertEquals("https://a/b.png", resource.uri);
        Tracking tracking = parse(new TrackingParser(), "<Tracking event=\"progress\" offset=\"00:00:05\">https://t</Tracking>").value;
        assertEquals(TrackingEvent.PROGRESS, tracking.event);
        assertEquals("00:00:05", tracking.offset);
        assertEquals("https://t", tracking.url);
        // The constructor argument names the element to read, so this parser accepts an AdId root.
        AdId adId = parse(new UniversalAdIdNodeParser("AdId"), "<AdId id=\"7\">abc</AdId>").value;
        assertEquals("7", adId.id);
        assertEquals("abc", adId.value);
        UniversalAdId universal = parse(new UniversalAdIdParser(),
                "<UniversalAdId idRegistry=\"ad-id.org\" idValue=\"v\">CN1</UniversalAdId>").value;
        assertEquals("ad-id.org v CN1", universal.idRegistry + " " + universal.idValue + " " + universal.value);
    }

    @Test
    public void unreadablePartsBecomeErrorsAndFailedBuildGivesNull() throws Exception {
        ParseResult<StaticResource> resource = parse(new StaticResourceParser(), "<StaticResource creativeType=\"video/x\">u</StaticResource>");
        assertNull(resource.value);
        // The attribute error comes first, followed by an error named after the element whose
        // build failed.
        assertEquals("creativeType StaticResource", names(resource));
        ParseResult<Tracking> tracking = parse(new TrackingParser(), "<Tracking event=\"nope\"><x/></Tracking>");
        assertNull(tracking.value);
        // An unknown event value and a child element in place of the url text each add an error
        // before the element's own error.
        assertEquals("event url Tracking", names(tracking));
        // Here the parser is built for Creative, and an element with an id but no text yields no
        // AdId and just one error.
        ParseResult<AdId> adId = parse(new UniversalAdIdNodeParser("Creative"), "<Creative id=\"1\"/>");
        assertNull(adId.value);
        assertEquals("Creative", names(adId));
        ParseResult<UniversalAdId> universal = parse(new UniversalAdIdParser(), "<UniversalAdId><x/></UniversalAdId>");
        assertEquals("UniversalAdId", names(universal));
        // Unlike the other parsers, UniversalAdId still yields a value after its error, with the
        // registry set to unknown.
        assertEquals("unknown", universal.value.idRegistry);
    }
}
