/*
 * Stand-in for the native library secret_manager that network/url/UrlConfig loads. The real
 * library is not in the first commit; this one holds no secret or host of its own: each value is
 * the JVM's system property secret_manager.<name> (set by the build for the tests and the start),
 * or "" when it is not set.
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, ""));
}

JNIEXPORT jstring JNICALL
Java_com_android_solove_yuncang_network_url_UrlConfig_getDebugSecret(JNIEnv *env, jclass c) {
    return setting(env, "secret_manager.debugSecret");
}

JNIEXPORT jstring JNICALL
Java_com_android_solove_yuncang_network_url_UrlConfig_getReleaseSecret(JNIEnv *env, jclass c) {
    return setting(env, "secret_manager.releaseSecret");
}

JNIEXPORT jstring JNICALL
Java_com_android_solove_yuncang_network_url_UrlConfig_getTestDeveloper(JNIEnv *env, jclass c) {
    return setting(env, "secret_manager.testDeveloper");
}

JNIEXPORT jstring JNICALL
Java_com_android_solove_yuncang_network_url_UrlConfig_getTestAliyun(JNIEnv *env, jclass c) {
    return setting(env, "secret_manager.testAliyun");
}

JNIEXPORT jstring JNICALL
Java_com_android_solove_yuncang_network_url_UrlConfig_getTestPreview(JNIEnv *env, jclass c) {
    return setting(env, "secret_manager.testPreview");
}
