package com.mivira.visual;

/**
 * O lado SERVIDOR do mod. Fica vazio de propósito; o lado do cliente é
 * {@code com.mivira.visual.client.ProxyCliente}.
 */
public class Proxy {

    /** Chamado no preInit do mod. */
    public void preInit() { }

    /** Chamado no init do mod. */
    public void init() { }
}
