package org.drateza.control;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

import net.sourceforge.jbarcodebean.JBarcodeBean;
import net.sourceforge.jbarcodebean.model.Code128;

import org.drateza.reporte.Reportes;

/**
 * Builds one Code128 barcode per value and feeds the accumulated rows to a Reportes report.
 */
public class GeneradorBarraGlobal{
   public Vector imagenes=new Vector();
   byte [] ima;
   int pk=1;
   Vector vector=new Vector();
 public GeneradorBarraGlobal(){

 }

 /**
  * Each element's toString() becomes one barcode. Rows are appended to imagenes and never cleared,
  * so a second call adds to the rows from the first.
  */
 public void datosLitas(Vector v){
    for (int i = 0; i < v.size(); i++) {
       generar(v.get(i).toString());
    }
 }

 /**
  * Adds one row to imagenes. setCabecearReporte must be called first: a null header makes
  * getCabecearReporte().length throw NullPointerException, which is not caught here. Every call
  * overwrites codebar.png in the working directory.
  */
 public void generar(String datos){
   try {
      JBarcodeBean barcode = new JBarcodeBean();// create barcode bean
      barcode.setCodeType(new Code128());// set barcode type
      barcode.setCode(datos); // set barcode text
      barcode.setCheckDigit(true); // use check digit
      //dibuja el codigo de barras sobre una imagen RGB
      BufferedImage bufferedImage =barcode.draw(new BufferedImage(285, 85, BufferedImage.TYPE_INT_RGB));
      //se crea el archivo a donde sera escrita la imagen
      File file = new File("codebar.png");
      //escribe la imagen en el archivo antes asociado
      ImageIO.write(bufferedImage, "png", file);
      // The PNG is read back from disk so the report gets encoded bytes rather than a
      // BufferedImage.
      FileInputStream streamEntrada=new FileInputStream(file);
      try {
         //se establece el tamaño del arreglo de byts para almacenar la imagen
         ima=new byte[streamEntrada .available()];
         //se lee la imagen
         streamEntrada .read(ima);
      } finally {
         streamEntrada.close();
      }
      //se inicia el vector que almacenara los datos de la barra
      vector=new Vector();
      //se almacenan los datos de la imagen en el vector sgun los campos del
      //reporte
      for (int i = 0; i < getCabecearReporte().length; i++) {
         // The row holds the same byte array once per header column. For example, three headers
         // give three references to one image.
         vector.addElement(ima);
      }
      //se almacena la imagen junto con sus parametro en otro arreglo tipo vector
      //para más de una imagen (cabecera mas imagen dentro del reporte)
      imagenes.add(vector);
   } catch (IOException ex) {
      // Only IOException is caught. The value is logged and skipped, so imagenes can end up with
      // fewer rows than the input list.
      Logger.getLogger(GeneradorBarraGlobal.class.getName()).log(Level.SEVERE, null, ex);
   }
 }
//*************generar plantilla del reporte**********************
  public void reporte(String url){
     Reportes re=new Reportes(null);
     re.loadURL(url);
     re.setCabecera(getCabecearReporte());
     re.setLista(geneDatosC());
     // Values and names are matched by index: dato[0], today's local date as yyyy-MM-dd, fills the
     // "fecha" parameter.
     re.setObjedato(getValoresParametros());
     re.setObjrepor(getNombresParametros());
     re.setImprimirdi(true);
     re.generarReporte();
  }
  /**
   * This formatter is shared by all calls on the instance, and SimpleDateFormat is not
   * thread-safe.
   */
  SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
  private String cabecearReporte[];
   private Object[] getValoresParametros(){
    //valores de los parametros del reporte
    Object dato[]=new Object[1];
     dato[0]=simpleDateFormat.format(new Date());
     return dato;
  }
  private String[] getNombresParametros(){
    //nombres de los parametros del reporte
    String dato[]=new String[1];
    dato[0]="fecha";
     return dato;
  }

   public String[] getCabecearReporte() {
      return cabecearReporte;
   }

   public void setCabecearReporte(String[] cabecearReporte) {
      this.cabecearReporte = cabecearReporte;
   }

   public Vector getImagenes() {
      return imagenes;
   }

   public void setImagenes(Vector imagenes) {
      this.imagenes = imagenes;
   }

   public Vector getVector() {
      return vector;
   }

   public void setVector(Vector vector) {
      this.vector = vector;
   }

   /**
    * Returns the same live Vector as getImagenes.
    */
   public Vector geneDatosC() {
      return imagenes;
   }


}
