/* Stand-in for the app's native library "sign" (not in the first commit): the APK signature check
 * that com.alvatia.secure.ZbjSignatureUtils.verifySign calls. No signed APK of the app exists here, so
 * it always refuses; the launcher then shows its piracy tip and closes. */
#include <jni.h>

JNIEXPORT jboolean JNICALL Java_com_alvatia_secure_ZbjSignatureUtils_verifySign(JNIEnv *env, jobject self) {
    return JNI_FALSE;
}
