/*
 * Stand-in for Firebase Cloud Messaging (firebase-messaging), which no registry here serves: there
 * is no push service here, so subscribing to a topic does nothing.
 */
package com.google.firebase.messaging;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Returns void here, while Firebase's own method returns a Task<Void>.
     */
    public void subscribeToTopic(String topic) {
    }
}
