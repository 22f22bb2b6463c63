/*
 * Page side of the JS bridge (stands in for the script of the JsBridge library, WebViewJavascriptBridge
 * for Android). BridgeWebViewClient injects it as one javascript: url after each page load, so this
 * file holds no line comments and no percent signs.
 *
 * Page -> Java: messages wait in a queue; loading "yy://__QUEUE_MESSAGE__/" in a hidden frame asks Java
 * to fetch them, Java calls _fetchQueue(), which answers with "yy://return/_fetchQueue/<json array>".
 * Java -> page: Java calls _handleMessageFromNative('<json>'). A message is
 * {handlerName, data, callbackId} or, as a reply, {responseId, responseData}.
 * Messages from Java wait until the page calls init(defaultHandler).
 */
(function () {
    if (window.WebViewJavascriptBridge) {
        return;
    }
    var outgoing = [];
    var incoming = [];
    var handlers = {};
    var callbacks = {};
    var lastId = 0;
    var defaultHandler = null;
    var frame = document.createElement('iframe');
    frame.style.display = 'none';
    document.documentElement.appendChild(frame);

    function enqueue(message, responseCallback) {
        if (responseCallback) {
            lastId = lastId + 1;
            var callbackId = 'cb_' + lastId + '_' + new Date().getTime();
            callbacks[callbackId] = responseCallback;
            message.callbackId = callbackId;
        }
        outgoing.push(message);
        frame.src = 'yy://__QUEUE_MESSAGE__/';
    }

    function dispatch(messageJSON) {
        var message = JSON.parse(messageJSON);
        if (message.responseId) {
            var waiting = callbacks[message.responseId];
            if (waiting) {
                delete callbacks[message.responseId];
                waiting(message.responseData);
            }
            return;
        }
        var reply = function () {};
        if (message.callbackId) {
            var responseId = message.callbackId;
            reply = function (responseData) {
                enqueue({responseId: responseId, responseData: responseData});
            };
        }
        var handler = message.handlerName ? handlers[message.handlerName] : defaultHandler;
        if (handler) {
            handler(message.data, reply);
        }
    }

    var bridge = {
        init: function (messageHandler) {
            defaultHandler = messageHandler;
            var waiting = incoming;
            incoming = null;
            for (var n = 0; n < waiting.length; n++) {
                dispatch(waiting[n]);
            }
        },
        send: function (data, responseCallback) {
            enqueue({data: data}, responseCallback);
        },
        registerHandler: function (handlerName, handler) {
            handlers[handlerName] = handler;
        },
        callHandler: function (handlerName, data, responseCallback) {
            enqueue({handlerName: handlerName, data: data}, responseCallback);
        },
        _fetchQueue: function () {
            var queueJSON = JSON.stringify(outgoing);
            outgoing = [];
            frame.src = 'yy://return/_fetchQueue/' + encodeURIComponent(queueJSON);
        },
        _handleMessageFromNative: function (messageJSON) {
            if (incoming) {
                incoming.push(messageJSON);
            } else {
                setTimeout(function () {
                    dispatch(messageJSON);
                }, 0);
            }
        }
    };
    window.WebViewJavascriptBridge = bridge;

    var readyEvent = document.createEvent('Events');
    readyEvent.initEvent('WebViewJavascriptBridgeReady');
    readyEvent.bridge = bridge;
    document.dispatchEvent(readyEvent);
})();
