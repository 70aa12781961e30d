/*
 * Turns a JSON payload and its object-name string into the matching MessageContent: the JSON is
 * serialized to bytes and handed to the byte-array constructor of the type the switch chooses.
 * Names listed with a null branch produce null, and names not listed at all produce an
 * UnknownMessage wrapping the same bytes. For image, voice and location content, the
 * three-argument overload also posts a task to the main thread. That task passes the original
 * Message and the new content to the handler CustomerServiceKit supplies for that type. The
 * content is returned before that task runs.
 */
package io.rong.servicekit.message;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;
import io.rong.message.CommandNotificationMessage;
import io.rong.message.FileMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import io.rong.servicekit.CustomerServiceKit;
import com.alvatia.bundle_im.message_type.CreateOrderMessage;
import io.rong.servicekit.message_type.GroupNoticeMessage;
import io.rong.servicekit.message_type.GroupRemarkNoticeMessage;
import io.rong.servicekit.message_type.HuhuConfirmMessage;
import io.rong.servicekit.message_type.HuhuNoticeMessage;
import com.alvatia.bundle_im.message_type.NoticeMssage;
import com.alvatia.bundle_im.message_type.PublishOrderMessage;
import io.rong.servicekit.message_type.SensitiveMessage;
import com.alvatia.bundle_im.message_type.ServiceMessage;
import com.alvatia.bundle_im.message_type.SystemMessage;

import org.json.JSONObject;

public class MessageConvert {
    /**
     * Bound to the main looper when the class loads, so the posted decode tasks run on the main
     * thread whatever thread called getMessageContent, and only once the main thread reaches them
     * in its queue.
     */
    static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Callers receive the content object at once; handler decoding for image, voice or location
     * happens later on the main thread and works on that same object, so it may not have run yet
     * when this returns.
     */
    public static MessageContent getMessageContent(final JSONObject object, String objectName, final Message message) {
        // A null object short-circuits before the switch; objectName, by contrast, must not be
        // null, because a switch on a null String throws NullPointerException.
        if (object == null) {
            return null;
        }
        // getBytes uses the platform default charset, UTF-8 on Android, which matches the UTF-8
        // decoding that the byte-array constructors in this package perform.
        byte[] data = object.toString().getBytes();
        switch (objectName) {
            case "zbj:generateorder":
                return new CreateOrderMessage(data);
            case "zbj:publishorder":
                return new PublishOrderMessage(data);
            case "zbj:notice":
                return new NoticeMssage(data);
            case "zbj:service":
                return new ServiceMessage(data);
            case "zbj:system":
                return new SystemMessage(data);
            case "zbj:huhuConfirm":
                return new HuhuConfirmMessage(data);
            case "zbj:huhuNotice":
                return new HuhuNoticeMessage(data);
            case "zbj:groupNotice":
                return new GroupNoticeMessage(data);
            case "zbj:groupRemarkNotice":
                return new GroupRemarkNoticeMessage(data);
            // These names yield null rather than an UnknownMessage, so callers must handle null
            // for a recognised name as well as for a null object.
            case "zbj:consultCard":
                return null;
            // Only this overload maps "zbj:sensitiveNotice"; the two-argument one sends it to the
            // default branch and returns an UnknownMessage.
            case "zbj:sensitiveNotice":
                return new SensitiveMessage(data);
            case "zbj:groupUpdateNotice":
                return null;
            case "RC:TxtMsg":
                return new TextMessage(data);
            case "RC:ImgMsg":
                final ImageMessage imageMessage = new ImageMessage(data);
                // message and imageMessage are captured as finals so the task can reach them; if
                // CustomerServiceKit has no instance when the task runs, the decode step is
                // skipped silently.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (CustomerServiceKit.getInstance() != null) {
                            try {
                                // Exceptions from the image handler are caught and logged, so a
                                // failed decode does not propagate out of the main-thread task.
                                CustomerServiceKit.getInstance().getImageMessageHandler().decodeMessage(message, imageMessage);
                            } catch (Exception e) {
                                Log.e("bug", "decodeMessage failed", e);
                            }
                        }
                    }
                });

                return imageMessage;
            case "RC:VcMsg":
                final VoiceMessage voiceMessage = new VoiceMessage(data);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (CustomerServiceKit.getInstance() != null) {
                            try {
                                // Any exception from the voice handler is logged.
                                CustomerServiceKit.getInstance().getVoiceMessageHandler().decodeMessage(message, voiceMessage);
                            } catch (Exception e) {
                                Log.e("bug", "voice decode failed", e);
                            }
                        }
                    }
                });
                return voiceMessage;
            case "RC:CsHs":
                return null;
            case "RC:LBSMsg":

                // Same pattern as image and voice: the content is returned now, and the location
                // handler receives message and locationMessage later on the main thread.
                final LocationMessage locationMessage = new LocationMessage(data);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (CustomerServiceKit.getInstance() != null) {
                            CustomerServiceKit.getInstance().getLocationMessageHandler().decodeMessage(message, locationMessage);
                        }
                    }
                });
                return locationMessage;
            case "RC:HsMsg":
                return null;
            case "CS:Product":
                return new CSProductMessage(data);
            // These three names fall through to one shared null return.
            case "RC:CSCha":
            case "RC:CsChaR":
            case "RC:CsSp":
                return null;
            case "RC:CsEnd":return null;
            case "RC:RRReqMsg":
            case "RC:RRRspMsg":
            case "RC:SpMsg":
                return null;
            case "CS:SPCMsg":
                return new CSReceptionMessage(data);
            case "RC:PSCmd":
                return null;
            case "RC:SRSMsg":
                return null;
            case "RC:CsEva":
                return null;
            case "RC:GrpNtf":
                return new GroupNotificationMessage(data);
            case "RC:InfoNtf":
                return new InformationNotificationMessage(data);
            case "RC:CmdNtf":
                return new CommandNotificationMessage(data);
            case "RC:CmdMsg":
                return null;
            case "RC:RcCmd":
                return null;
            case "RC:RecNtf":
                return null;
            case "RC:FileMsg":
                return new FileMessage(data);
            case "RC:RcNtf":
                return new RecallNotificationMessage(data);
            case "RC:ReadNtf":
                return null;
            case "RC:CsPullEva":
                return null;
            case "RC:CsUpdate":
                return null;
            // Any name not listed, such as a new custom type, becomes an UnknownMessage built from
            // the serialized bytes instead of null.
            default:
                return new UnknownMessage(data);
        }
    }


    /**
     * Same mapping, but without the Message argument and without handler tasks, so image, voice
     * and location content is returned just as constructed and nothing is posted to the main
     * thread.
     */
    public static MessageContent getMessageContent(JSONObject object, String objectName) {
        if (object == null) {
            return null;
        }

        byte[] data = object.toString().getBytes();
        switch (objectName) {

            // The case order differs from the three-argument overload, but each name both switches
            // share maps to the same type; a name added to one switch must be added to the other
            // to keep them in step.
            case "zbj:service":
                return new ServiceMessage(data);
            case "zbj:generateorder":
                return new CreateOrderMessage(data);
            case "zbj:publishorder":
                return new PublishOrderMessage(data);
            case "zbj:notice":
                return new NoticeMssage(data);
            case "zbj:system":
                return new SystemMessage(data);
            case "zbj:huhuConfirm":
                return new HuhuConfirmMessage(data);
            case "zbj:huhuNotice":
                return new HuhuNoticeMessage(data);
            case "zbj:groupNotice":
                return new GroupNoticeMessage(data);
            case "zbj:groupRemarkNotice":
                return new GroupRemarkNoticeMessage(data);
            case "zbj:consultCard":
                return null;
            case "zbj:groupUpdateNotice":
                return null;
            case "RC:TxtMsg":
                return new TextMessage(data);
            case "RC:ImgMsg":
                // Returned without handler decoding; the three-argument overload posts a decode
                // task for this type.
                return new ImageMessage(data);
            case "RC:VcMsg":
                return new VoiceMessage(data);
            case "RC:CsHs":
                return null;
            case "RC:LBSMsg":
                return new LocationMessage(data);
            case "RC:HsMsg":
                return null;
            case "CS:Product":
                return new CSProductMessage(data);
            case "RC:CSCha":
            case "RC:CsChaR":
            case "RC:CsSp":
                return null;
            case "RC:CsEnd":return null;
            case "RC:RRReqMsg":
            case "RC:RRRspMsg":
            case "RC:SpMsg":
                return null;
            case "CS:SPCMsg":
                return new CSReceptionMessage(data);
            case "RC:PSCmd":
                return null;
            case "RC:SRSMsg":
                return null;
            case "RC:CsEva":
                return null;
            case "RC:GrpNtf":
                return new GroupNotificationMessage(data);
            case "RC:InfoNtf":
                return new InformationNotificationMessage(data);
            case "RC:CmdNtf":
                return new CommandNotificationMessage(data);
            case "RC:CmdMsg":
                return null;
            case "RC:RcCmd":
                return null;
            case "RC:RecNtf":
                return null;
            case "RC:FileMsg":
                return new FileMessage(data);
            case "RC:RcNtf":
                return new RecallNotificationMessage(data);
            case "RC:ReadNtf":
                return null;
            case "RC:CsPullEva":
                return null;
            case "RC:CsUpdate":
                return null;
            // Unlisted names, including "zbj:sensitiveNotice" here, become an UnknownMessage.
            default:
                return new UnknownMessage(data);
        }
    }


}
