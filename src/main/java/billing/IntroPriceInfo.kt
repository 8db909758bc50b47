package billing

/** The introductory offer of a product (IntroductoryOffer) under the name that the price texts use. */
typealias IntroPriceInfo = IntroductoryOffer
