package com.pay.handler.core;

/** The payment result a game-service callback carries. */
public class PayHandler {
}
