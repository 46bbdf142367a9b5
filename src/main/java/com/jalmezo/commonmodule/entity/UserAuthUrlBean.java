package com.jalmezo.commonmodule.entity;

/**
 * One host's stream authorisation in a PK match message (authUrlInfo); the app carries it in
 * EventLivePkMatched without reading it.
 */
public class UserAuthUrlBean {
}
