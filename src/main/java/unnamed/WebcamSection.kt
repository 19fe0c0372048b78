package unnamed

class WebcamSection
