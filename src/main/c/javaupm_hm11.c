/* Native side of the javaupm_hm11 binding: the HM-11 module on the tty of a UART. */
#include <jni.h>
#include <fcntl.h>
#include <poll.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <termios.h>
#include <unistd.h>

#define J(type, name) JNIEXPORT type JNICALL Java_veldevan_javaupm_1hm11JNI_##name
/* A handle is the file descriptor + 1, so that it is never 0. */
#define FD(handle) ((int)(handle) - 1)
#define CHARS(p) ((char *)(intptr_t)(p))

int int_B9600 = B9600;

J(jstring, getVersion)(JNIEnv *env, jclass c) {
  return (*env)->NewStringUTF(env, VERSION);
}

J(jint, HM11_1DEFAULT_1UART_1get)(JNIEnv *env, jclass c) {
  return 0;
}

J(jlong, new_1HM11)(JNIEnv *env, jclass c, jint uart) {
  const char *prefix = getenv("HM11_TTY");
  char path[256];
  snprintf(path, sizeof path, "%s%d", prefix ? prefix : "/dev/ttyS", uart);
  int fd = open(path, O_RDWR | O_NOCTTY);
  if (fd < 0) {
    char msg[300];
    snprintf(msg, sizeof msg, "cannot open %s", path);
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/RuntimeException"), msg);
    return 0;
  }
  return fd + 1;
}

J(void, delete_1HM11)(JNIEnv *env, jclass c, jlong h) {
  close(FD(h));
}

J(jboolean, HM11_1dataAvailable)(JNIEnv *env, jclass c, jlong h, jobject o, jlong millis) {
  struct pollfd p = { FD(h), POLLIN, 0 };
  return poll(&p, 1, (int)millis) > 0;
}

J(jint, HM11_1readData)(JNIEnv *env, jclass c, jlong h, jobject o, jbyteArray buffer) {
  jbyte *b = (*env)->GetByteArrayElements(env, buffer, NULL);
  int n = read(FD(h), b, (*env)->GetArrayLength(env, buffer));
  (*env)->ReleaseByteArrayElements(env, buffer, b, 0);
  return n;
}

J(jint, HM11_1writeData)(JNIEnv *env, jclass c, jlong h, jobject o, jbyteArray data) {
  jbyte *b = (*env)->GetByteArrayElements(env, data, NULL);
  int len = (*env)->GetArrayLength(env, data), n = 0, r = 0;
  while (n < len && (r = write(FD(h), b + n, len - n)) > 0)
    n += r;
  (*env)->ReleaseByteArrayElements(env, data, b, JNI_ABORT);
  return r < 0 || tcdrain(FD(h)) ? -1 : n;
}

J(jboolean, HM11_1setupTty_1_1SWIG_10)(JNIEnv *env, jclass c, jlong h, jobject o, jint baudrate) {
  struct termios t;
  if (tcgetattr(FD(h), &t))
    return 0;
  cfmakeraw(&t);
  return !cfsetispeed(&t, baudrate) && !cfsetospeed(&t, baudrate)
      && !tcsetattr(FD(h), TCSANOW, &t);
}

J(jboolean, HM11_1setupTty_1_1SWIG_11)(JNIEnv *env, jclass c, jlong h, jobject o) {
  return Java_veldevan_javaupm_1hm11JNI_HM11_1setupTty_1_1SWIG_10(env, c, h, o, B9600);
}

J(void, int_1B9600_1set)(JNIEnv *env, jclass c, jint value) {
  int_B9600 = value;
}

J(jint, int_1B9600_1get)(JNIEnv *env, jclass c) {
  return int_B9600;
}

J(jlong, new_1charArray)(JNIEnv *env, jclass c, jint n) {
  return (jlong)(intptr_t)calloc(n + 1, 1);
}

J(void, delete_1charArray)(JNIEnv *env, jclass c, jlong p) {
  free(CHARS(p));
}

J(jchar, charArray_1getitem)(JNIEnv *env, jclass c, jlong p, jobject o, jint i) {
  return (unsigned char)CHARS(p)[i];
}

J(void, charArray_1setitem)(JNIEnv *env, jclass c, jlong p, jobject o, jint i, jchar v) {
  CHARS(p)[i] = (char)v;
}

J(jstring, charArray_1cast)(JNIEnv *env, jclass c, jlong p, jobject o) {
  return (*env)->NewStringUTF(env, CHARS(p));
}

J(jlong, charArray_1frompointer)(JNIEnv *env, jclass c, jstring s) {
  const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
  char *copy = strdup(chars);
  (*env)->ReleaseStringUTFChars(env, s, chars);
  return (jlong)(intptr_t)copy;
}
