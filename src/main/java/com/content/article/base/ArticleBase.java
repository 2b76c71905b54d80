package com.content.article.base;

/** The mediation's native ad under this package's name: com.article.sdk.base.ArticleBase with its callbacks. */
public abstract class ArticleBase extends com.article.sdk.base.ArticleBase {
}
