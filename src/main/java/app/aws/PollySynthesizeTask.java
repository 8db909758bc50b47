/*
 * Builds an Amazon Polly speech request for text and starts fetching its presigned URL through a
 * request chain. The result goes to a TaskLambda that wraps the caller's callback, the Polly
 * config and the cache key. Only zh_cn gets a voice. Pinyin input is first rewritten into SSML
 * with numeric tones, and other input is sent as plain text. All the work happens in c, which
 * returns Unit.
 */
package app.aws;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.amazonaws.services.polly.AmazonPollyPresigningClient;
import com.amazonaws.services.polly.model.OutputFormat;
import com.amazonaws.services.polly.model.SynthesizeSpeechPresignRequest;
import com.amazonaws.services.polly.model.TextType;
import com.amazonaws.services.polly.model.VoiceId;

import app.callback.TaskLambda;
import app.chapter.LanguageTag;
import app.text.TextNormalizer;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

public final class PollySynthesizeTask implements V6.a_2
{
    public final PollyConfig clientConfig;
    public final LanguageTag language;
    public final String text;
    public final InputScript textMode;
    public final TaskLambda callback;
    public final String cacheKey;

    public PollySynthesizeTask(PollyConfig pollyConfig, LanguageTag languageTag, String speechText, InputScript soundType, TaskLambda taskLambda, String key) {
        clientConfig = pollyConfig;
        language = languageTag;
        text = speechText;
        textMode = soundType;
        callback = taskLambda;
        cacheKey = key;
    }

    @Override
    public final Object c()
    {
        TaskLambda newCallback = callback;
        String key = cacheKey;

        PollyConfig p = clientConfig;
        // resultCallback carries the caller's callback together with the config and cache key. It
        // reaches the request chain only through the LazyValue handler built below.
        TaskLambda resultCallback = new TaskLambda(newCallback, p, key, 1);

        URL url = null;
        VoiceId voiceId;
        // Every language other than zh_cn leaves voiceId null. In that case no request is built
        // and c returns Unit without calling resultCallback.
        switch (language) {
            case zh_cn:
                voiceId = VoiceId.Zhiyu;
                break;
            default:
                voiceId = null;
                break;
        }
        if (voiceId != null) {
            SynthesizeSpeechPresignRequest request = new SynthesizeSpeechPresignRequest();
            request.withVoiceId(voiceId);
            request.withOutputFormat(OutputFormat.Mp3);

            String fp = text;
            if (textMode == InputScript.pinyin) {
                String input = fp;
                // Empty text skips these steps. Each call is given u with a combining diaeresis
                // (U+0308), optionally followed by a tone mark, paired with v carrying the same
                // mark. The four toned pairs come before the bare U+0308 pair.
                if (fp.length() != 0) {
                    input = TextNormalizer.decompose(fp);
                    input = f7.o_2.U(input, "u\u0308\u0304", "v\u0304");
                    input = f7.o_2.U(input, "u\u0308\u0301", "v\u0301");
                    input = f7.o_2.U(input, "u\u0308\u030C", "v\u030C");
                    input = f7.o_2.U(input, "u\u0308\u0300", "v\u0300");
                    input = f7.o_2.U(input, "u\u0308", "v");
                }
                fp = f7.g_2.n0(input).toString();
                // The ideographic space U+3000 is paired with an ASCII space just before the text
                // is split on spaces.
                fp = f7.o_2.U(fp, "\u3000", " ");

                Iterable<String> temp0 = (Iterable<String>) f7.g_2.i0(fp, new String[]{" "});

                ArrayList<String> temp = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(temp0, 10));
                Iterator<String> iterator = temp0.iterator();
                // 将声调符号转换为数字声调
                while (iterator.hasNext()) {
                    String value = iterator.next();
                    fp = f7.g_2.n0(value).toString();
                    // Marks are checked in the order U+0304, U+0301, U+030C, U+0300, for digits 1
                    // to 4. Because the branches are if/else, a syllable gets at most one digit
                    // appended at its end, and a syllable with none of these marks gets no digit.
                    if (f7.g_2.W(fp, '\u0304')) {
                        fp = f7.o_2.U(fp, "\u0304", "").concat("1");
                    } else if (f7.g_2.W(fp, '\u0301')) {
                        fp = f7.o_2.U(fp, "\u0301", "").concat("2");
                    } else if (f7.g_2.W(fp, '\u030C')) {
                        fp = f7.o_2.U(fp, "\u030C", "").concat("3");
                    } else if (f7.g_2.W(fp, '\u0300')) {
                        fp = f7.o_2.U(fp, "\u0300", "").concat("4");
                    }
                    temp.add(fp);
                }

                // The numbered syllables are joined with spaces, split again, and rejoined with an
                // empty separator, with DictationCallbacks(0) passed to that join.
                String joined = J6.i_2.h0(temp, " ", null, null, null, 62);
                Iterable<String> temp2 = (Iterable<String>) f7.g_2.i0(joined, new String[]{" "});
                String sb = J6.i_2.h0(temp2, "", null, null, new DictationCallbacks(0), 30);

                // Polly reads SSML only inside a speak root element, so the pinyin result is
                // wrapped in one and its text type is set to Ssml. The plain-text branch leaves
                // the text type unset.
                fp = com.umeng.commonsdk.a_2.t("<speak>", sb) + "</speak> ";
                request.withText(fp);
                request.withTextType(TextType.Ssml);
            } else {
                request.withText(fp);
            }

            AmazonPollyPresigningClient s2tClient = p.pollyClient;
            // With no pollyClient, String.valueOf on the null url gives the string "null", which
            // is still passed into the chain.
            fp = String.valueOf(s2tClient != null ? s2tClient.getPresignedSynthesizeSpeechUrl(request) : url);

            LazyValue handler = new LazyValue(0, resultCallback);
            P1.i_2 chain = K1.a_2.b.a.b(fp);
            M6.b_2 handlerAction = new M6.b_2(2);
            chain.b = new P1.h_2(0, handlerAction);
            M6.b_2 stepAction = new M6.b_2(3);
            P1.i_2 upstream = chain.a;
            // The handler is attached last, after the step action, wrapped in a further LazyValue.
            // Delivery to resultCallback depends on this chain.
            upstream.j(stepAction).n(new LazyValue(21, handler));
        }

        return Unit.INSTANCE;
    }
}
